// Stand-in for the sign-in library's options extension: its type (id 1) and a value (id 2), with a creator of its own.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

public class GoogleSignInOptionsExtensionParcelable {
  public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new Parcelable.Creator<GoogleSignInOptionsExtensionParcelable>() {
    @Override
    public GoogleSignInOptionsExtensionParcelable createFromParcel(Parcel parcel) {
      int end = Reader.readObjectEnd(parcel);
      int type = 0;
      int value = 0;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch (0xFFFF & header) {
          case 1:
            type = Reader.readInt(parcel, header);
            break;
          case 2:
            value = Reader.readInt(parcel, header);
            break;
          default:
            Reader.skipField(parcel, header);
            break;
        }
      }
      Reader.checkEnd(parcel, end);
      return new GoogleSignInOptionsExtensionParcelable(type, value);
    }

    @Override
    public GoogleSignInOptionsExtensionParcelable[] newArray(int size) {
      return new GoogleSignInOptionsExtensionParcelable[size];
    }
  };

  public final int type;
  public final int value;

  public GoogleSignInOptionsExtensionParcelable(int type, int value) {
    this.type = type;
    this.value = value;
  }
}
