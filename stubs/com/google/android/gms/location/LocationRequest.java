// Stand-in for the services library's location request: a plain holder, decoded by the project's creator.
package com.google.android.gms.location;

import android.os.Parcelable;

import location.LocationRequestCreator;

/**
 * Not Parcelable, unlike the library's LocationRequest, so it can be read through CREATOR but not
 * written.
 */
public class LocationRequest {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<LocationRequest> CREATOR = new LocationRequestCreator();

  public final int field1;
  public final long field2;
  public final long field3;
  public final boolean field4;
  public final long field5;
  public final int field6;
  public final float field7;
  public final long field8;

  public LocationRequest(int field1, long field2, long field3, boolean field4, long field5, int field6, float field7, long field8) {
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field8 = field8;
  }
}
