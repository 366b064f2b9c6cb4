package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A method of an API, run on the client registered under its key.
 */
public abstract class ApiMethod<R extends r3.Result, A extends r3.Api.AnyClient> extends BasePendingResult<R> {
  public final r3.Api.AnyClientKey<?> clientKey;

  /**
   * Set by ConnectedState.execute; getAndSet in setFailedResult lets the callback run at most
   * once, even across threads.
   */
  public final AtomicReference<PendingResultCallback> removalCallback = new AtomicReference<>();

  public ApiMethod(r3.Api.AnyClientKey<?> clientKey) {
    this.clientKey = clientKey;
  }

  /** Runs before the method is handed to a state; does nothing by default. */
  public void prepare() {
  }

  /**
   * client may be null; ConnectedState passes null for some client types.
   */
  public abstract void run(r3.Api.AnyClient client);

  /** Completes with the status, then hands this method to the removal callback once. */
  public final void setFailedResult(Status status) {
    // complete runs first so the callback sees a finished result; per the tests a second call
    // keeps the first status, 8 staying 8.
    complete(status);
    PendingResultCallback callback = removalCallback.getAndSet(null);
    if (callback != null) {
      callback.onPendingRemoved(this);
    }
  }
}
