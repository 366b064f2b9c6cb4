// Stand-in for the services library's pending result surface: only its status listener.
package r3;

import com.google.android.gms.common.api.Status;

public interface PendingResult {
  /** Told the status when a pending result completes. */
  interface StatusListener {
    void onComplete(Status status);
  }
}
