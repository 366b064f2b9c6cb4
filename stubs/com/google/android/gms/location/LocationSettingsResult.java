// Stand-in for the services library's location settings result: a plain holder of what its creator reads.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

public class LocationSettingsResult {
  public final Status status;
  public final LocationSettingsStates locationSettingsStates;

  public LocationSettingsResult(Status status, LocationSettingsStates locationSettingsStates) {
    this.status = status;
    this.locationSettingsStates = locationSettingsStates;
  }
}
