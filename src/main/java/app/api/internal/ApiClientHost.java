/*
 * Serves as the connection event handler of an API client. onConnected and onSuspended go to each
 * app callback in list order, and the disconnecting flag is dropped because the app interface
 * takes only a cause. It also owns the PendingResultManager, where executed calls that are not yet
 * complete wait.
 */
package app.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the clients and pending results of an API client, and passes its connection events on to
 * the app's callbacks.
 */
public final class ApiClientHost implements ConnectionEventHandler {
  public final Map<r3.Api.AnyClientKey<?>, r3.Api.Client> clients;

  public final List<GoogleApiClient.ConnectionCallbacks> callbacks;

  public final PendingResultManager resultManager = new PendingResultManager();

  public final Set<TrackedResult> trackedResults = new HashSet<>();

  public ApiClientHost(Map<r3.Api.AnyClientKey<?>, r3.Api.Client> clients, List<GoogleApiClient.ConnectionCallbacks> callbacks) {
    this.clients = clients;
    this.callbacks = callbacks;
  }

  public final boolean hasPendingResults() {
    // True while any result in resultManager has not yet been removed through its removal
    // callback.
    return !resultManager.results.isEmpty();
  }

  @Override
  public final void onConnected(Bundle bundle) {
    for (GoogleApiClient.ConnectionCallbacks callback : callbacks) {
      callback.onConnected(bundle);
    }
  }

  @Override
  public final void onSuspended(int cause, boolean disconnecting) {
    for (GoogleApiClient.ConnectionCallbacks callback : callbacks) {
      callback.onSuspended(cause);
    }
  }
}
