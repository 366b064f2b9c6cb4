// Stand-in for the services library's pending-intent list holder: a plain holder of what its creator reads.
package com.google.android.gms.location;

import android.app.PendingIntent;

import java.util.List;

public class zzal {
  public final List<String> stringList;
  public final PendingIntent pendingIntent;
  public final String id;

  public zzal(List<String> stringList, PendingIntent pendingIntent, String id) {
    this.stringList = stringList;
    this.pendingIntent = pendingIntent;
    this.id = id;
  }
}
