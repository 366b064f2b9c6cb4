package signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Rebuilds GoogleSignInOptions from tagged parcel fields. When a field is absent, the three
 * booleans default to false and the others to null.
 */
public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = i_2.u1(parcel);
        int field1 = 0;
        String field7 = null;
        String field8 = null;
        ArrayList<Scope> scopes = null;
        Account account = null;
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        List extensionList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    field1 = i_2.T0(parcel, readInt);
                    break;
                case 2:
                    scopes = i_2.K(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = i_2.E(parcel, readInt, Account.CREATOR);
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
                case 7:
                    field7 = i_2.G(parcel, readInt);
                    break;
                case 8:
                    field8 = i_2.G(parcel, readInt);
                    break;
                case 9:
                    extensionList = i_2.K(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                default:
                    i_2.q1(parcel, readInt);
                    break;
            }
        }
        i_2.M(parcel, end);
        // the value itself is not used
        Object ignored = GoogleSignInOptions.k;

        // Extensions are indexed by their c value. The map is passed even when empty, so the
        // constructor never receives null for it here.
        HashMap map = new HashMap();

        // With no field 9 the list stays null and the map below stays empty.
        if (extensionList != null) {
            GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable;
            // When two entries share a c value, the later one replaces the earlier, since
            // HashMap.put overwrites.
            for (Iterator it = extensionList.iterator(); it.hasNext(); map.put(Integer.valueOf(googleSignInOptionsExtensionParcelable.c), googleSignInOptionsExtensionParcelable)) {
                googleSignInOptionsExtensionParcelable = (GoogleSignInOptionsExtensionParcelable) it.next();
            }

        }
        // Fields 7 and 8 come after the booleans here, out of field id order.
        return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, map);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
