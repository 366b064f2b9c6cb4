package app.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * State in which methods run directly on their clients; ApiClientImpl reports connected only in
 * this state.
 */
public final class ConnectedState implements ConnectionState {
  public final ApiClientImpl client;
  /**
   * Set while a disconnect waits for pending results; connect clears it.
   */
  public boolean disconnecting = false;

  public ConnectedState(ApiClientImpl context) {
    this.client = context;
  }

  @Override
  public final void begin() {
  }

  @Override
  public final <A extends r3.Api.AnyClient, T extends ApiMethod<? extends r3.Result, A>> T execute(T task) {
    try {
      // Keeps the dead object handler reachable.
      if (false) {
        throw (DeadObjectException) null;
      }
      // Tracked before running, and given the manager's removal callback so it can be dropped from
      // results later.
      client.apiClient.resultManager.results.add(task);

      PendingResultCallback callback = client.apiClient.resultManager.removalCallback;

      task.removalCallback.set(callback);

      r3.Api.Client api = client.apiClient.clients.get(task.clientKey);

      v2.Preconditions.checkNotNull(api, "Appropriate Api was not requested.");
      // Fails with status 17 when api.isConnected() is false and a connection error was recorded for the
      // method's key.
      if (!api.isConnected() && client.connectionErrors.containsKey(task.clientKey)) {
        // setFailedResult also drops the task from the manager's results through the callback set
        // above.
        task.setFailedResult(new Status(17));
      } else {
        final r3.Api.Client k;
        // Methods never receive a client of type v3.p_2; they get null instead.
        if (api instanceof v3.p_2) {
          k = null;
        } else {
          k = api;
        }

        // Runtime exceptions from run reach the caller uncaught, and the task stays in the results
        // set added above.
        task.run(k);
      }
    } catch (DeadObjectException e) {
      // A dead remote object queues a reconnect transition for this state instead of failing the
      // call; the task is still returned.
      this.client.handler.sendMessage(this.client.handler.obtainMessage(1, new ReconnectStateTask(this, this)));
    }

    // The task is returned whether it ran, failed or hit a dead object.
    return task;
  }

  @Override
  public final boolean disconnect() {
    // A second disconnect while one is in progress does nothing and reports false.
    if (this.disconnecting) {
      return false;
    } else if (client.apiClient.hasPendingResults()) {
      // With pending results the disconnect stays in progress and returns false, so connection
      // errors are kept.
      this.disconnecting = true;

      for (TrackedResult service : client.apiClient.trackedResults) {
      }

      return false;
    } else {
      // No pending results: reset to idle at once and report true so the caller clears recorded
      // errors.
      this.client.setFailureResult(null);
      return true;
    }
  }

  @Override
  public final void connect() {
    // Only a disconnect still in progress is called off; a queued transition tells the handler it
    // is connected again.
    if (this.disconnecting) {
      this.disconnecting = false;
      this.client.handler.sendMessage(this.client.handler.obtainMessage(1, new DisconnectStateTask(this, this)));
    }
  }

  /**
   * Already connected, so further connect events are ignored.
   */
  @Override
  public final void onConnected(Bundle event) {
  }

  /**
   * Failures reported once connected are ignored; they are not recorded in connectionErrors.
   */
  @Override
  public final void onFailed(ConnectionResult result, r3.Api<?> api, boolean optional) {
  }

  @Override
  public final void onSuspended(int cause) {
    // Resets to idle before notifying, passing whether a disconnect was in progress.
    this.client.setFailureResult(null);
    // disconnecting still belongs to this state object after the reset, so it reflects the
    // disconnect that was in progress.
    this.client.resultHandler.onSuspended(cause, this.disconnecting);
  }
}
