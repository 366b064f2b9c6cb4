// Stand-in for the services library's location settings request: a plain holder of what its creator reads.
package com.google.android.gms.location;

import java.util.List;

public class LocationSettingsRequest {
  public final List<LocationRequest> locationRequests;
  public final boolean field2;
  public final boolean field3;
  public final zzae field5;

  public LocationSettingsRequest(List<LocationRequest> locationRequests, boolean field2, boolean field3, zzae field5) {
    this.locationRequests = locationRequests;
    this.field2 = field2;
    this.field3 = field3;
    this.field5 = field5;
  }
}
