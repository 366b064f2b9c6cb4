/*
 * Rebuilds a GoogleSignInOptions from nine tagged parcel fields, then turns the parcelled list of
 * extensions into a map before constructing the object. The loop reads an int, a Scope list, an
 * Account, three booleans, two strings and a typed extension list, and skips unknown ids. The
 * extension list never reaches the constructor directly; only the map built from it does.
 */
package signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        int field1 = 0;
        String field7 = null;
        String field8 = null;
        ArrayList<Scope> scopes = null;
        Account account = null;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        // Absent ids leave the int at 0, the booleans false and every object null, including this
        // list.
        List extensionList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = Reader.readInt(parcel, readInt);
                    break;
                case 2:
                    scopes = Reader.readTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = Reader.readParcelable(parcel, readInt, Account.CREATOR);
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
                case 7:
                    field7 = Reader.readString(parcel, readInt);
                    break;
                case 8:
                    field8 = Reader.readString(parcel, readInt);
                    break;
                case 9:
                    extensionList = Reader.readTypedList(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                default:
                    Reader.skipField(parcel, readInt);
                    break;
            }
        }
        Reader.checkEnd(parcel, end);
        // the value itself is not used
        Object ignored = GoogleSignInOptions.k;

        // The map is created even when there are no extensions, so the constructor gets an empty
        // map, not null, when id 9 is absent or its list is empty.
        HashMap map = new HashMap();

        if (extensionList != null) {
            GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable;
            // The put sits in the update clause, so each element is stored after the body fetches
            // it, keyed by its c value. Elements that share a c keep only the last one: c values
            // 1, 3, 1 give two entries, and key 1 holds the third element.
            for (Iterator it = extensionList.iterator(); it.hasNext(); map.put(Integer.valueOf(googleSignInOptionsExtensionParcelable.c), googleSignInOptionsExtensionParcelable)) {
                googleSignInOptionsExtensionParcelable = (GoogleSignInOptionsExtensionParcelable) it.next();
            }

        }
        // Arguments follow ids 1 to 8, with the map in the ninth place.
        return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, map);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
