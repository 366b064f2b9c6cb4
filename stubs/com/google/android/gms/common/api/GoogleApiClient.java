// Stand-in for the services library's API client surface: the three operations and the two callback interfaces.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
  public abstract void connect();

  public abstract boolean g();

  public abstract void disconnect();

  /** Connection callbacks. */
  public interface b_2 {
    /** Connected. */
    void R(Bundle bundle);

    /** Suspended. */
    void F(int cause);
  }

  /** Connection failure listener. */
  public interface c_2 {
    void y0(ConnectionResult result);
  }
}
