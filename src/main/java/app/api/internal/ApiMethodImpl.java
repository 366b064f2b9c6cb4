/*
 * Adapts an ApiMethod to the ApiCall protocol, so running, failing and exception reporting all act
 * on the wrapped call's pending result. register adds the call to a PendingResultTracker and
 * attaches a PendingResultRemoval, so the entry leaves the tracker once the result completes.
 */
package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Runs an API method and tracks its pending result.
 */
public final class ApiMethodImpl<A extends ApiMethod<? extends r3.Result, r3.Api.AnyClient>> extends ApiCall {
  /** The PendingResult. */
  public final A call;

  public ApiMethodImpl(int featureId, A call) {
    super(featureId);
    this.call = call;
  }

  /** Fails this call using the specified status. */
  @Override
  public final void fail(Status status) {
    this.call.setFailedResult(status);
  }

  @Override
  public final void runTask(ApiManager.ClientConnection<?> client) {
    try {
      this.call.run(client.client);
    } catch (RuntimeException e) {
      this.onException(e);
    }

  }

  @Override
  public final void register(PendingResultTracker tracker, boolean success) {
    tracker.pendingResults.put(this.call, success);
    BasePendingResult result = this.call;
    PendingResultRemoval removal = new PendingResultRemoval(tracker, this.call);
    if (result == null) {
      throw null;
    } else {
      v2.Preconditions.checkArgument(true, "Callback cannot be null.");
      // Holding the result's lock makes the ready check and the listener add one step, so a
      // completion cannot fall between them and leave the entry tracked.
      synchronized(result.lock) {
        if (result.isReady()) {
          removal.onComplete(result.status);
        } else {
          result.statusListeners.add(removal);
        }

      }
    }
  }

  @Override
  public final void onException(RuntimeException e) {
    String simpleName = e.getClass().getSimpleName();
    String localizedMessage = e.getLocalizedMessage();
    // For example, an IllegalStateException with message bad gives the text IllegalStateException:
    // bad.
    String status = simpleName + ": " + localizedMessage;
    Status failure = new Status(10, status);
    this.call.setFailedResult(failure);
  }
}
