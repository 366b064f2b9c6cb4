/*
 * Call with feature id 4 that removes a listener key from the connection's registered listeners
 * and then resolves its Boolean task.
 */
package app.api.internal;

public final class FeatureCheckCall extends TaskApiCall<Boolean> {
  public final ListenerRegistry.Key<?> clientKey;

  public FeatureCheckCall(ListenerRegistry.Key<?> clientKey, t4.TaskSource<Boolean> taskSource) {
    super(4, taskSource);
    this.clientKey = clientKey;
  }

  /**
   * Does nothing, so this call is never placed in a PendingResultTracker.
   */
  @Override
  public final void register(PendingResultTracker tracker, boolean success) {
  }

  @Override
  public final void doExecute(ApiManager.ClientConnection<?> client) {
    if (client.registeredListeners.remove(this.clientKey) != null) {
      throw null;
    }
    // Completes the task with false unless it is already complete.
    t4.Task<Boolean> task = this.taskSource.task;
    synchronized (task.lock) {
      if (task.complete) {
        return;
      }
      task.complete = true;
      task.result = false;
    }
    // Listeners are flushed outside the task lock; a task that was already complete returns before
    // this point.
    task.completionQueue.flush(task);
  }
}
