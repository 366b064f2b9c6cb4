/*
 * Rebuilds a LocationSettingsStates from six boolean fields with ids 1 to 6, read by tag until the
 * object's end position. Each boolean starts false, so an absent id leaves its flag false, and a
 * repeated id keeps its last value.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        boolean field1 = false;
        boolean field2 = false;
        boolean field3 = false;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 0xFFFF keeps the id, so a header of 0x00040006 selects case 6; the
            // whole header is still passed to readBoolean.
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = Reader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    field2 = Reader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    field3 = Reader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    field4 = Reader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    field5 = Reader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    field6 = Reader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Other ids are skipped, so extra fields do not end the read.
                    Reader.skipField(parcel, readInt);
                    break;
            }
        }
        Reader.checkEnd(parcel, end);
        // The six flags go to the constructor in id order, so field1 is the first argument and
        // field6 the last.
        return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
