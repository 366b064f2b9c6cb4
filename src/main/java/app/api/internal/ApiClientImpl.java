/*
 * Connection core that routes every lifecycle event and request through a swappable
 * ConnectionState object. The constructor points each per-API ClientCallbacks at this instance, so
 * their connected, suspended and failed events reach the three listener methods, which take the
 * shared lock before forwarding to the current state. connect, disconnect and execute forward
 * without locking and are annotated as needing the caller to hold that lock. The state starts
 * idle. setFailureResult stores an outcome, swaps in a fresh idle state, begins it and wakes
 * threads waiting on the lock's condition, while StateHandler runs queued transitions on the
 * supplied looper.
 */
package app.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

public final class ApiClientImpl
  implements ApiClientCore, ClientConnectionListener {

  public final Context context;

  public final Lock lock;

  public final v3.c_2 signInSettings;

  public final Map<r3.Api<?>, Boolean> optionalApis;

  public final q3.d_2 clientSettings;

  public final r3.Api.AbstractClientBuilder<? extends r4.e_2, r4.a_2> clientBuilder;

  public final Map<r3.Api.AnyClientKey<?>, r3.Api.Client> clients;

  public final ApiClientHost apiClient;

  public final ConnectionEventHandler resultHandler;

  public final Condition condition;

  public final StateHandler handler;

  /**
   * Volatile so isConnected can read the current state without the lock; the shown writes outside
   * the constructor happen under the lock in setFailureResult.
   */
  public volatile ConnectionState state;

  /**
   * Last outcome passed to setFailureResult; ConnectedState passes null for a plain reset.
   */
  public ConnectionResult connectionResult;

  public int errorCount;

  /**
   * Read by ConnectedState when deciding whether to fail a method, and cleared by a disconnect
   * that took effect.
   */
  public final Map<r3.Api.AnyClientKey<?>, ConnectionResult> connectionErrors= new HashMap<>();

  public ApiClientImpl(
    Context context,
    ApiClientHost apiClient,
    Lock lock,
    Looper lh,
    q3.d_2 clientSettings,
    Map<r3.Api.AnyClientKey<?>, r3.Api.Client> clients,
    v3.c_2 signInSettings,
    Map<r3.Api<?>, Boolean> optionalApis,
    r3.Api.AbstractClientBuilder<? extends r4.e_2, r4.a_2> clientBuilder,
    ArrayList<ClientCallbacks> callbackInstances,
    ConnectionEventHandler resultHandler
  ) {
    this.context = context;
    this.lock = lock;
    this.clientSettings = clientSettings;
    this.clients = clients;
    this.signInSettings = signInSettings;
    this.optionalApis = optionalApis;
    this.clientBuilder = clientBuilder;
    this.apiClient = apiClient;
    this.resultHandler = resultHandler;

    // Attach every per-API callback to this instance.
    ClientCallbacks callback;
    for (Iterator iterator = callbackInstances.iterator(); iterator.hasNext(); callback.delegate = this) {
      callback = (ClientCallbacks) iterator.next();
    }

    // Built on the supplied looper, so queued transitions run on that looper's thread rather than
    // the caller's.
    handler = new StateHandler(this, lh);
    // Tied to the same lock and signalled by setFailureResult.
    condition = lock.newCondition();
    // begin is not called on this first idle state, unlike the one created in setFailureResult.
    state = new IdleState(this);
  }

  @Override
  public final void onSuspended(int cause) {
    lock.lock();

    try {
      state.onSuspended(cause);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onFailed(ConnectionResult settings2, r3.Api<?> api, boolean optional) {
    lock.lock();

    try {
      state.onFailed(settings2, api, optional);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onConnected(Bundle event) {
    lock.lock();

    try {
      state.onConnected(event);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final boolean isConnected() {
    // Reports connected only while the current state is a ConnectedState.
    return state instanceof ConnectedState;
  }

  @Override
  @GuardedBy("mLock")
  public final void connect() {
    state.connect();
  }

  @Override
  @GuardedBy("mLock")
  public final void disconnect() {
    // Recorded connection errors are cleared only when the state reports that the disconnect took
    // effect.
    if (state.disconnect()) {
      connectionErrors.clear();
    }
  }

  @Override
  @GuardedBy("mLock")
  public final <A extends r3.Api.AnyClient, T extends ApiMethod<? extends r3.Result, A>> T execute(T apiMethod) {
    // prepare runs before the method reaches the state, whichever state is current.
    apiMethod.prepare();
    return state.execute(apiMethod);
  }

  @Override
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    // String.valueOf turns a null prefix into the text null before the two-space indent is
    // appended.
    String prefix2 = String.valueOf(prefix).concat("  ");
    writer.append(prefix).append("mState=").println(this.state);
    // Every API in the map is listed, optional or not, and each must have a client registered under
    // its key.
    Iterator iterator = this.optionalApis.keySet().iterator();

    while(iterator.hasNext()) {
      r3.Api<?> opts = (r3.Api<?>) iterator.next();
      writer.append(prefix).append(opts.name).println(":");
      this.clients.get(opts.getClientKey()).dump(prefix2, fd, writer, args);
    }
  }

  public final void setFailureResult(ConnectionResult result) {
    this.lock.lock();
    try {
      this.connectionResult = result;
      this.state = new IdleState(this);
      this.state.begin();
      // Wakes every waiting thread only after the new idle state is in place.
      this.condition.signalAll();
    } finally {
      this.lock.unlock();
    }
  }
}
