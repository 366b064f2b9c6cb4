/*
 * Both maps flag each pending result or task source with a Boolean that cancelAll checks. They are
 * synchronized wrappers around weak maps, so entries drop out once their keys are garbage
 * collected.
 */
package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks pending results and tasks so they can be failed together.
 */
public final class PendingResultTracker {
  public final Map<BasePendingResult<?>, Boolean> pendingResults =
    Collections.synchronizedMap(new WeakHashMap<>());

  public final Map<t4.TaskSource<?>, Boolean> pendingTasks =
    Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * A true first argument fails every entry, while false fails only entries registered with true;
   * tasks get an ApiException built from the status.
   */
  public final void cancelAll(final boolean suppressErrorLogging, Status status) {
    HashMap<BasePendingResult<?>, Boolean> copy1;
    // Snapshots are taken under each map's lock because completing a result can run
    // PendingResultRemoval, which removes from the live map.
    synchronized (this.pendingResults) {
      copy1 = new HashMap<>(this.pendingResults);
    }

    HashMap<t4.TaskSource<?>, Boolean> copy2;
    synchronized (this.pendingTasks) {
      copy2 = new HashMap<>(this.pendingTasks);
    }

    Map.Entry entry;
    for (Iterator iterator = copy1.entrySet().iterator(); iterator.hasNext(); ) {
      entry = (Map.Entry) iterator.next();
      if (suppressErrorLogging || (Boolean) entry.getValue()) {
        ((BasePendingResult<?>) entry.getKey()).complete(status);
      }
    }

    for (Iterator iterator = copy2.entrySet().iterator(); iterator.hasNext(); ) {
      entry = (Map.Entry) iterator.next();
      if (suppressErrorLogging || (Boolean) entry.getValue()) {
        ((t4.TaskSource<?>) entry.getKey()).setException(new r3.ApiException(status));
      }
    }

  }

}
