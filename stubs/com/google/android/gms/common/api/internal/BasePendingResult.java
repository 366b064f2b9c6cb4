// Stand-in for the services library's pending result: completes once with a status and tells its listeners.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public abstract class BasePendingResult<R> {
  public final Object a = new Object();

  public final ArrayList<r3.e_2.a_2> e = new ArrayList<>();

  public Status i;

  /** True once complete. */
  public final boolean c() {
    synchronized (a) {
      return i != null;
    }
  }

  /** Completes with the status unless already complete, and tells every listener. */
  public final void g(Status status) {
    synchronized (a) {
      if (i != null) {
        return;
      }
      i = status;
      for (r3.e_2.a_2 listener : e) {
        listener.a(status);
      }
      e.clear();
    }
  }
}
