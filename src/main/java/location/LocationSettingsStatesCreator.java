package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

import com.google.android.gms.location.LocationSettingsStates;

/**
 * Six booleans in field ids 1 to 6, each false unless present. The constructor takes them in the
 * same order.
 */
public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = i_2.u1(parcel);
        boolean field1 = false;
        boolean field2 = false;
        boolean field3 = false;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = i_2.O0(parcel, readInt);
                    break;
                case 2:
                    field2 = i_2.O0(parcel, readInt);
                    break;
                case 3:
                    field3 = i_2.O0(parcel, readInt);
                    break;
                case 4:
                    field4 = i_2.O0(parcel, readInt);
                    break;
                case 5:
                    field5 = i_2.O0(parcel, readInt);
                    break;
                case 6:
                    field6 = i_2.O0(parcel, readInt);
                    break;
                default:
                    // Other ids go to q1, so extra fields do not end the read.
                    i_2.q1(parcel, readInt);
                    break;
            }
        }
        i_2.M(parcel, end);
        return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
