// Stand-in for the services library's status: a code (id 1) and a message (id 2), with a creator of its own.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

public class Status {
  public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
    @Override
    public Status createFromParcel(Parcel parcel) {
      int end = i_2.u1(parcel);
      int code = 0;
      String message = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch (0xFFFF & header) {
          case 1:
            code = i_2.T0(parcel, header);
            break;
          case 2:
            message = i_2.G(parcel, header);
            break;
          default:
            i_2.q1(parcel, header);
            break;
        }
      }
      i_2.M(parcel, end);
      return new Status(code, message);
    }

    @Override
    public Status[] newArray(int size) {
      return new Status[size];
    }
  };

  public final int code;
  public final String message;

  public Status(int code) {
    this(code, null);
  }

  public Status(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
