/*
 * Base call whose outcome goes to a TaskSource: failures become ApiExceptions, and runtime errors
 * are set on it directly.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * An API call that reports its outcome to a task source.
 */
public abstract class TaskApiCall<T> extends ClientApiCall {
  public final t4.TaskSource<T> taskSource;

  public TaskApiCall(int featureId, t4.TaskSource<T> taskSource) {
    super(featureId);
    this.taskSource = taskSource;
  }

  @Override
  public void fail(Status reason) {
    this.taskSource.setException(new r3.ApiException(reason));
  }

  @Override
  public void onException(RuntimeException e) {
    this.taskSource.setException(e);
  }

  public abstract void doExecute(ApiManager.ClientConnection<?> client);

  @Override
  public final void runTask(ApiManager.ClientConnection<?> client) throws DeadObjectException {
    try {
      // Keeps the remote exception handlers reachable.
      if (false) {
        throw (DeadObjectException) null;
      }
      doExecute(client);
    } catch (DeadObjectException e) {
      Status status = ApiCall.toStatus(e);
      this.taskSource.setException(new r3.ApiException(status));
      throw e;
    } catch (RemoteException e) {
      Status status = ApiCall.toStatus(e);
      this.taskSource.setException(new r3.ApiException(status));
    } catch (RuntimeException e) {
      this.taskSource.setException(e);
    }

  }
}
