/*
 * Rebuilds a zzae from three string fields with ids 1, 2 and 5; any other id, including 3 and 4,
 * is skipped.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.zzae;

public final class StringTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        // The chain makes all three start as the same empty literal, so a missing id leaves its
        // string empty rather than null. Strings are immutable, so reassigning one of them later
        // leaves the others unchanged.
        String field2 = "";
        String field5 = field2;
        String field1 = field5;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 5) {
                        Reader.skipField(parcel, readInt);
                    } else {
                        field5 = Reader.readString(parcel, readInt);
                    }
                } else {
                    field2 = Reader.readString(parcel, readInt);
                }
            } else {
                field1 = Reader.readString(parcel, readInt);
            }
        }
        Reader.checkEnd(parcel, end);
        // Id 5 is passed first, then ids 1 and 2.
        return new zzae(field5, field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzae[size];
    }
}
