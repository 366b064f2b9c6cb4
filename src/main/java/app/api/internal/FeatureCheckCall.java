package app.api.internal;

public final class FeatureCheckCall extends TaskApiCall<Boolean> {
  public final ListenerRegistry.Key<?> clientKey;

  public FeatureCheckCall(ListenerRegistry.Key<?> clientKey, t4.i_2<Boolean> taskSource) {
    super(4, taskSource);
    this.clientKey = clientKey;
  }

  @Override
  public final void register(PendingResultTracker tracker, boolean success) {
  }

  @Override
  public final void doExecute(ApiManager.ClientConnection<?> client) {
    if ((ListenerRegistration) client.registeredListeners.remove(this.clientKey) != null) {
      throw null;
    }
    // Completes the task with false unless it is already complete.
    t4.i_2<Boolean> source = this.taskSource;
    Boolean result = Boolean.FALSE;
    t4.c0_2<Boolean> task = source.a;
    synchronized (task.a) {
      if (task.c) {
        return;
      }
      task.c = true;
      task.e = result;
    }
    // Runs after leaving the synchronized block, and only when this call completed the task.
    task.b.a(task);
  }
}
