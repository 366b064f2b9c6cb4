package app.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Adapter for GoogleApiClient callbacks to be received per-Api.
 */
public final class ClientCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.ConnectionFailedListener {

  /**
   * The Api that this listener is associated with.
   */
  public final r3.Api<?> api;

  /**
   * Whether or not the api is optional.
   */
  public final boolean optional;

  /**
   * Connection callbacks to forward notifications to.
   */
  public ClientConnectionListener delegate;

  public ClientCallbacks(r3.Api<?> api, boolean optional) {
    this.api = api;
    this.optional = optional;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    // Checks attachment first so a missing delegate fails with a clear message.
    this.ensureAttached();
    this.delegate.onConnected(bundle);
  }

  @Override
  public final void onSuspended(int cause) {
    this.ensureAttached();
    this.delegate.onSuspended(cause);
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    this.ensureAttached();
    // Adds this listener's API and optional flag so the delegate knows which API failed.
    this.delegate.onFailed(result, this.api, this.optional);
  }

  /**
   * delegate is set by ApiClientImpl's constructor and must be non-null before any callback
   * arrives.
   */
  public final void ensureAttached() {
    v2.Preconditions.checkNotNull(
      this.delegate,
      "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
  }
}
