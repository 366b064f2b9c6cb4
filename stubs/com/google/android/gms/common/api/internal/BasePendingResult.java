// Stand-in for the services library's pending result: completes once with a status and tells its listeners.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public abstract class BasePendingResult<R> {
  public final Object lock = new Object();

  public final ArrayList<r3.PendingResult.StatusListener> statusListeners = new ArrayList<>();

  public Status status;

  public final boolean isReady() {
    synchronized (lock) {
      return status != null;
    }
  }

  /** Completes with the status unless already complete, and tells every listener. */
  public final void complete(Status status) {
    synchronized (lock) {
      if (this.status != null) {
        return;
      }
      this.status = status;
      for (r3.PendingResult.StatusListener listener : statusListeners) {
        listener.onComplete(status);
      }
      statusListeners.clear();
    }
  }
}
