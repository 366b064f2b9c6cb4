// Stand-in for the services library's activity recognition result: a plain holder of what its creator reads.
package com.google.android.gms.location;

import android.os.Bundle;

import java.util.List;

public class ActivityRecognitionResult {
  public final List<DetectedActivity> detectedActivities;
  public final long field2;
  public final long field3;
  public final int field4;
  public final Bundle bundle;

  public ActivityRecognitionResult(List<DetectedActivity> detectedActivities, long field2, long field3, int field4, Bundle bundle) {
    this.detectedActivities = detectedActivities;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.bundle = bundle;
  }
}
