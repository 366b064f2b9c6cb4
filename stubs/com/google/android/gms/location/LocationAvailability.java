// Stand-in for the services library's location availability: a holder that writes itself in the tagged-field layout.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Writer;

/**
 * Unlike the library's class, this stub has no CREATOR: it can write itself to a parcel but cannot
 * be read from one.
 */
public class LocationAvailability implements Parcelable {
  public final int field4;
  public final int field1;
  public final int field2;
  public final long field3;
  public final zzaj[] field5;

  public LocationAvailability(int field4, int field1, int field2, long field3, zzaj[] field5) {
    this.field4 = field4;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field5 = field5;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = Writer.begin(parcel, 0);
    Writer.writeInt(parcel, 1, field1);
    Writer.writeInt(parcel, 2, field2);
    Writer.writeLong(parcel, 3, field3);
    Writer.writeInt(parcel, 4, field4);
    if (field5 != null) {
      int array = Writer.begin(parcel, 5);
      parcel.writeTypedArray(field5, flags);
      Writer.end(parcel, array);
    }
    Writer.end(parcel, start);
  }
}
