/*
 * Rebuilds a LocationAvailability from tagged parcel fields 1 to 5, reading ints, a long and a
 * typed zzaj array, and skipping unknown ids. Fields absent from the parcel keep the starting
 * values set before the loop.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzaj;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        zzaj[] field5 = null;
        long field3 = 0;
        // These defaults apply only when an id is missing: id 4 starts at 1000, ids 1 and 2 at 1,
        // id 3 at 0 and the array at null.
        int field4 = 1000;
        int field1 = 1;
        int field2 = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = Reader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = Reader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = Reader.readLong(parcel, readInt);
                    break;
                case 4:
                    field4 = Reader.readInt(parcel, readInt);
                    break;
                case 5:
                    field5 = Reader.readTypedArray(parcel, readInt, zzaj.CREATOR);
                    break;
                default:
                    Reader.skipField(parcel, readInt);
                    break;
            }
        }
        Reader.checkEnd(parcel, end);
        // The constructor takes id 4 first, then ids 1, 2, 3 and 5, so the argument order does not
        // follow the id order.
        return new LocationAvailability(field4, field1, field2, field3, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
