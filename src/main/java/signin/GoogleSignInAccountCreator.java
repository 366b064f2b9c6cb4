/*
 * Rebuilds a GoogleSignInAccount from up to twelve tagged parcel fields: an int, a long, a Uri, a
 * list of Scope objects and eight strings. The loop reads the fields in whatever order the parcel
 * holds them until the object's end position. It then passes all twelve values to the constructor
 * in id order.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        // Every local is the default for an absent id: the int and the long start at 0, and the
        // strings, the Uri and the scope list start at null.
        int field1 = 0;
        long field8 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri uri = null;
        String field7 = null;
        String field9 = null;
        String field11 = null;
        String field12 = null;
        ArrayList<Scope> scopes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The switch keys on the low 16 bits of the header, so 0x0008000A selects case 10.
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = Reader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = Reader.readString(parcel, readInt);
                    break;
                case 3:
                    field3 = Reader.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = Reader.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = Reader.readString(parcel, readInt);
                    break;
                case 6:
                    // Uri and Scope values are decoded by their own CREATORs.
                    uri = Reader.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    field7 = Reader.readString(parcel, readInt);
                    break;
                case 8:
                    field8 = Reader.readLong(parcel, readInt);
                    break;
                case 9:
                    field9 = Reader.readString(parcel, readInt);
                    break;
                case 10:
                    scopes = Reader.readTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    field11 = Reader.readString(parcel, readInt);
                    break;
                case 12:
                    field12 = Reader.readString(parcel, readInt);
                    break;
                // Ids not listed here are skipped, so an unknown field does not end the read.
                default:
                    Reader.skipField(parcel, readInt);
                    break;

            }
        }
        Reader.checkEnd(parcel, end);
        // Argument positions equal ids, so the Uri is sixth, the long eighth and the scope list
        // tenth. Several neighbouring parameters are strings, so a reordering here would still
        // compile but would shift values into the wrong parameters.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
