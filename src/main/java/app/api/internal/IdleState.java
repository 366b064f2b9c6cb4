/*
 * Throws IllegalStateException from execute until a connection is reported, then gives the client
 * a ConnectedState and begins it before resultHandler hears of the connection. A failed API's
 * result is kept in connectionErrors under its client key, and only a required API's failure also
 * goes to setFailureResult. connect does nothing and disconnect returns true at once.
 */
package app.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * The state before a connection, and after a reset.
 */
public final class IdleState implements ConnectionState {
  public final ApiClientImpl client;

  public IdleState(ApiClientImpl client) {
    this.client = client;
  }

  @Override
  public final void begin() {
  }

  @Override
  public final <A extends r3.Api.AnyClient, T extends ApiMethod<? extends r3.Result, A>> T execute(T apiMethod) {
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  @Override
  public final void onConnected(Bundle bundle) {
    client.state = new ConnectedState(client);
    client.state.begin();
    client.resultHandler.onConnected(bundle);
  }

  @Override
  public final void onSuspended(int cause) {
  }

  @Override
  public final void onFailed(ConnectionResult result, r3.Api<?> api, boolean optional) {
    client.connectionErrors.put(api.getClientKey(), result);
    if (!optional) {
      client.setFailureResult(result);
    }
  }

  @Override
  public final void connect() {
  }

  @Override
  public final boolean disconnect() {
    return true;
  }
}
