package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzaj;

/**
 * These defaults apply when a field is absent: ids 1 and 2 default to 1, id 3 to 0, id 4 to 1000
 * and id 5 to null.
 */
public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = i_2.u1(parcel);
        zzaj[] field5 = null;
        long field3 = 0;
        int field4 = 1000;
        int field1 = 1;
        int field2 = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = i_2.T0(parcel, readInt);
                    break;
                case 2:
                    field2 = i_2.T0(parcel, readInt);
                    break;
                case 3:
                    field3 = i_2.V0(parcel, readInt);
                    break;
                case 4:
                    field4 = i_2.T0(parcel, readInt);
                    break;
                case 5:
                    field5 = i_2.J(parcel, readInt, zzaj.CREATOR);
                    break;
                default:
                    i_2.q1(parcel, readInt);
                    break;
            }
        }
        i_2.M(parcel, end);
        // Field 4 is passed first, ahead of ids 1, 2 and 3, so keep this order if either side
        // changes.
        return new LocationAvailability(field4, field1, field2, field3, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
