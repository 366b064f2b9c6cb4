package app.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Carries a connection result to the connection's onConnectionFailed callback when run later.
 */
public final class FailureRunnable implements Runnable {
  public final ApiManager.ClientConnection callback;
  public final ConnectionResult result;

  public FailureRunnable(ApiManager.ClientConnection callback, ConnectionResult result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    this.callback.onConnectionFailed(this.result);
  }
}
