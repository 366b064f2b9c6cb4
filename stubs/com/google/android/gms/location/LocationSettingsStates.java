// Stand-in for the services library's location settings states: a plain holder, decoded by the project's creator.
package com.google.android.gms.location;

import android.os.Parcelable;

import location.LocationSettingsStatesCreator;

/**
 * Not Parcelable, unlike the library's class: readable through CREATOR, never written.
 */
public class LocationSettingsStates {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new LocationSettingsStatesCreator();

  public final boolean field1;
  public final boolean field2;
  public final boolean field3;
  public final boolean field4;
  public final boolean field5;
  public final boolean field6;

  public LocationSettingsStates(boolean field1, boolean field2, boolean field3, boolean field4, boolean field5, boolean field6) {
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
  }
}
