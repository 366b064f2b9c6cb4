/*
 * Rebuilds a zzaj from parcel fields 1 to 4, which are two ints and two longs read in any order
 * until the object's end position. Unknown ids are skipped, and repeated ids overwrite earlier
 * values.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.zzaj;

public final class LocationIntervalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        // Without their ids, the ints stay 1 and the longs stay -1, so a parcel carrying only id 3
        // yields (1, 1, value, -1).
        int field1 = 1;
        int field2 = 1;
        long field3 = -1;
        long field4 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            Reader.skipField(parcel, readInt);
                        } else {
                            field4 = Reader.readLong(parcel, readInt);
                        }
                    } else {
                        field3 = Reader.readLong(parcel, readInt);
                    }
                } else {
                    field2 = Reader.readInt(parcel, readInt);
                }
            } else {
                field1 = Reader.readInt(parcel, readInt);
            }
        }
        Reader.checkEnd(parcel, end);
        // Arguments go to the constructor in id order.
        return new zzaj(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
