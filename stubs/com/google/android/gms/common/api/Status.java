// Stand-in for the services library's status: a code (id 1) and a message (id 2), with a creator of its own.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

/**
 * Unlike the library's Status, this stub is not Parcelable and keeps no pending intent; its
 * creator skips every field but 1 and 2.
 */
public class Status {
  public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
    @Override
    public Status createFromParcel(Parcel parcel) {
      int end = Reader.readObjectEnd(parcel);
      int code = 0;
      String message = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch (0xFFFF & header) {
          case 1:
            code = Reader.readInt(parcel, header);
            break;
          case 2:
            message = Reader.readString(parcel, header);
            break;
          default:
            Reader.skipField(parcel, header);
            break;
        }
      }
      Reader.checkEnd(parcel, end);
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
