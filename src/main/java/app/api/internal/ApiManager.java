/*
 * Keeps a queue of calls for each client connection and runs them on the thread of one Handler's
 * looper. A ClientConnection adds itself to connections when built. Its execute enqueues a call
 * and runs the queue at once only if the client reports itself connected. Connection and
 * suspension events are posted to the handler, and message 1 with a false flag resumes each
 * registered connection. A connection failure fails each waiting call with status 17.
 */
package app.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Runs calls on client connections from its handler's thread.
 */
public final class ApiManager implements Handler.Callback {
  public final Handler handler;

  public final List<ClientConnection<?>> connections = new ArrayList<>();

  public ApiManager(Looper looper) {
    handler = new Handler(looper, this);
  }

  @Override
  public final boolean handleMessage(Message message) {
    if (message.what != 1) {
      return false;
    }
    // Message 1 carries the availability flag; false resumes every connection.
    if (!(Boolean) message.obj) {
      for (ClientConnection<?> connection : connections) {
        connection.resume();
      }
    }
    return true;
  }

  /**
   * One client and the calls waiting for it.
   */
  public final class ClientConnection<O extends r3.Api.ApiOptions> implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.ConnectionFailedListener {
    public final r3.Api.Client client;

    public final Map<ListenerRegistry.Key<?>, ListenerRegistration> registeredListeners = new HashMap<>();

    public final Queue<ApiCall> waitingCalls = new LinkedList<>();

    public ClientConnection(r3.Api.Client client) {
      this.client = client;
      connections.add(this);
    }

    public final void execute(ApiCall call) {
      waitingCalls.add(call);
      resume();
    }

    @Override
    public final void onConnected(Bundle bundle) {
      handler.post(new ApiCallbackRunnable(this));
    }

    @Override
    public final void onSuspended(int cause) {
      handler.post(new ResumeRunnable(this));
    }

    /** Runs the waiting calls in order; a dead client leaves the rest waiting. */
    public final void deliverCallback() {
      while (!waitingCalls.isEmpty()) {
        try {
          // The call is removed before runTask, so one that throws DeadObjectException is off the
          // queue and is not retried, and the calls behind it wait for the next resume.
          waitingCalls.remove().runTask(this);
        } catch (DeadObjectException e) {
          return;
        }
      }
    }

    public final void resume() {
      if (client.isConnected()) {
        deliverCallback();
      }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
      // Called off the looper thread, the failure is posted again, so the queue is only cleared
      // from the handler's thread.
      if (Looper.myLooper() != handler.getLooper()) {
        handler.post(new FailureRunnable(this, result));
        return;
      }
      for (ApiCall call : waitingCalls) {
        call.fail(new Status(17));
      }
      waitingCalls.clear();
    }
  }
}
