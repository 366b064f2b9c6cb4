/*
 * Rebuilds a LocationRequest from tagged parcel fields 1 to 8 of mixed types: ints, longs, a
 * boolean and a float. Each id is read with the reader for its type, unknown ids are skipped, and
 * repeated ids keep the last value.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        // These starting values become the request's settings for every id the parcel omits. A
        // parcel holding only id 1 still yields the other seven defaults, such as Long.MAX_VALUE
        // for id 5 and Integer.MAX_VALUE for id 6.
        int field1 = 102;
        long field2 = 3600000;
        long field3 = 600000;
        boolean field4 = false;
        long field5 = Long.MAX_VALUE;
        int field6 = Integer.MAX_VALUE;
        float field7 = 0.0f;
        long field8 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The switch keys on the low 16 bits of the header, while the full header is still
            // passed to each reader.
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = Reader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = Reader.readLong(parcel, readInt);
                    break;
                case 3:
                    field3 = Reader.readLong(parcel, readInt);
                    break;
                case 4:
                    field4 = Reader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    field5 = Reader.readLong(parcel, readInt);
                    break;
                case 6:
                    field6 = Reader.readInt(parcel, readInt);
                    break;
                case 7:
                    field7 = Reader.readFloat(parcel, readInt);
                    break;
                case 8:
                    field8 = Reader.readLong(parcel, readInt);
                    break;
                default:
                    Reader.skipField(parcel, readInt);
                    break;

            }
        }
        Reader.checkEnd(parcel, end);
        // Arguments follow id order 1 through 8.
        return new LocationRequest(field1, field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequest[size];
    }
}
