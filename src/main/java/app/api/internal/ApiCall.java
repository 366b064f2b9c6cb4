package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A call queued on a client connection.
 */
public abstract class ApiCall {
  public final int featureId;

  public ApiCall(int featureId) {
    this.featureId = featureId;
  }

  public abstract void fail(Status status);

  public abstract void onException(RuntimeException e);

  /**
   * A DeadObjectException thrown here stops ClientConnection.deliverCallback and leaves later
   * calls waiting.
   */
  public abstract void runTask(ApiManager.ClientConnection<?> client) throws DeadObjectException;

  public abstract void register(PendingResultTracker tracker, boolean success);

  /** Status 19 with the exception's simple name and message. */
  public static Status toStatus(RemoteException e) {
    // For example, RemoteException("gone") gives status 19 with the message "RemoteException:
    // gone".
    return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
  }
}
