// Stand-in for the services library's pending result surface: only its status listener.
package r3;

import com.google.android.gms.common.api.Status;

public interface e_2 {
  /** Told the status when a pending result completes. */
  interface a_2 {
    void a(Status status);
  }
}
