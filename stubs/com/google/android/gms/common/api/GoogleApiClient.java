// Stand-in for the services library's API client surface: the three operations and the two callback interfaces.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
  public abstract void connect();

  public abstract boolean g();

  public abstract void disconnect();

  public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onSuspended(int cause);
  }

  public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }
}
