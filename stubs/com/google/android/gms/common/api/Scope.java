// Stand-in for the services library's scope: one string (id 1), with a creator of its own.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

public class Scope {
  public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
    @Override
    public Scope createFromParcel(Parcel parcel) {
      int end = Reader.readObjectEnd(parcel);
      String value = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((0xFFFF & header) == 1) {
          value = Reader.readString(parcel, header);
        } else {
          Reader.skipField(parcel, header);
        }
      }
      Reader.checkEnd(parcel, end);
      return new Scope(value);
    }

    @Override
    public Scope[] newArray(int size) {
      return new Scope[size];
    }
  };

  public final String value;

  /**
   * The library's Scope rejects a null or empty string here; this stub keeps any value, null
   * included.
   */
  public Scope(String value) {
    this.value = value;
  }
}
