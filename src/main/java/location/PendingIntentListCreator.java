/*
 * Rebuilds a zzal from a list of strings under id 1, a PendingIntent under id 2 and a string under
 * id 3. Other ids are skipped, and a later copy of an id overwrites an earlier one.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.zzal;

import java.util.ArrayList;

public final class PendingIntentListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        ArrayList<String> stringList = null;
        PendingIntent pendingIntent = null;
        // Without id 3 this stays the empty literal, while the list and the PendingIntent stay
        // null.
        String id = "";
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        Reader.skipField(parcel, readInt);
                    } else {
                        id = Reader.readString(parcel, readInt);
                    }
                } else {
                    pendingIntent = Reader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                }
            } else {
                stringList = Reader.readStringList(parcel, readInt);
            }
        }
        Reader.checkEnd(parcel, end);
        // The constructor receives the three values in id order: 1, 2, 3.
        return new zzal(stringList, pendingIntent, id);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzal[size];
    }
}
