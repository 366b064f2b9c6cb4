// Stand-in for the services library's location interval holder: decoded by the project's LocationIntervalCreator, written in the tagged-field layout.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Writer;

import location.LocationIntervalCreator;

public class zzaj implements Parcelable {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<zzaj> CREATOR = new LocationIntervalCreator();

  public final int field1;
  public final int field2;
  public final long field3;
  public final long field4;

  public zzaj(int field1, int field2, long field3, long field4) {
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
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
    Writer.writeLong(parcel, 4, field4);
    Writer.end(parcel, start);
  }
}
