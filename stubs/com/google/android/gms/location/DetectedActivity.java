// Stand-in for the services library's detected activity: two ints, with a creator of its own.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

/**
 * Not Parcelable, unlike the library's class: its creator reads one from a parcel, but it cannot
 * write itself.
 */
public class DetectedActivity {
  public static final Parcelable.Creator<DetectedActivity> CREATOR = new Parcelable.Creator<DetectedActivity>() {
    @Override
    public DetectedActivity createFromParcel(Parcel parcel) {
      int end = Reader.readObjectEnd(parcel);
      int field1 = 0;
      int field2 = 0;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch (0xFFFF & header) {
          case 1:
            field1 = Reader.readInt(parcel, header);
            break;
          case 2:
            field2 = Reader.readInt(parcel, header);
            break;
          default:
            Reader.skipField(parcel, header);
            break;
        }
      }
      Reader.checkEnd(parcel, end);
      return new DetectedActivity(field1, field2);
    }

    @Override
    public DetectedActivity[] newArray(int size) {
      return new DetectedActivity[size];
    }
  };

  public final int field1;
  public final int field2;

  public DetectedActivity(int field1, int field2) {
    this.field1 = field1;
    this.field2 = field2;
  }
}
