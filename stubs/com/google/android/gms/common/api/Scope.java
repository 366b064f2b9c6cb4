// Stand-in for the services library's scope: one string (id 1), with a creator of its own.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

public class Scope {
  public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
    @Override
    public Scope createFromParcel(Parcel parcel) {
      int end = i_2.u1(parcel);
      String value = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        if ((0xFFFF & header) == 1) {
          value = i_2.G(parcel, header);
        } else {
          i_2.q1(parcel, header);
        }
      }
      i_2.M(parcel, end);
      return new Scope(value);
    }

    @Override
    public Scope[] newArray(int size) {
      return new Scope[size];
    }
  };

  public final String value;

  public Scope(String value) {
    this.value = value;
  }
}
