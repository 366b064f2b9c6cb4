// Stand-in for the sign-in library's options extension: its kind c (id 1) and a value (id 2), with a creator of its own.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

public class GoogleSignInOptionsExtensionParcelable {
  public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new Parcelable.Creator<GoogleSignInOptionsExtensionParcelable>() {
    @Override
    public GoogleSignInOptionsExtensionParcelable createFromParcel(Parcel parcel) {
      int end = Reader.readObjectEnd(parcel);
      int c = 0;
      int value = 0;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch (0xFFFF & header) {
          case 1:
            c = Reader.readInt(parcel, header);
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
      return new GoogleSignInOptionsExtensionParcelable(c, value);
    }

    @Override
    public GoogleSignInOptionsExtensionParcelable[] newArray(int size) {
      return new GoogleSignInOptionsExtensionParcelable[size];
    }
  };

  public final int c;
  public final int value;

  public GoogleSignInOptionsExtensionParcelable(int c, int value) {
    this.c = c;
    this.value = value;
  }
}
