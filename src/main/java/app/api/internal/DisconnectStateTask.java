/*
 * Transition queued when ConnectedState.connect calls off a pending disconnect; performing it
 * reports connected with no bundle.
 */
package app.api.internal;

public final class DisconnectStateTask extends StateTransition {
  public final ConnectedState owner;

  public DisconnectStateTask(ConnectedState owner, ConnectionState state) {
    super(state);
    this.owner = owner;
  }

  @Override
  public final void perform() {
    this.owner.client.resultHandler.onConnected(null);
  }
}
