package app.api.internal;

/**
 * Forwards state changes to the manager's handler.
 */
public final class AvailabilityCallback implements AvailabilityMonitor.Listener {
  public final ApiManager client;

  public AvailabilityCallback(ApiManager client) {
    this.client = client;
  }

  /**
   * Posts the new state to the manager's handler.
   */
  @Override
  public final void onAvailabilityChanged(boolean isUnregister) {
    // Handled later on the handler's thread as message 1, with the flag as the message object.
    this.client.handler.sendMessage(
      this.client.handler.obtainMessage(1, isUnregister));
  }
}
