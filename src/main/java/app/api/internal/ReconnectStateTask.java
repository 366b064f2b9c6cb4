/*
 * Transition posted when ConnectedState catches a dead object: it resets the client to idle and
 * reports suspension with cause 1.
 */
package app.api.internal;

public final class ReconnectStateTask extends StateTransition {
  public final ConnectedState owner;

  public ReconnectStateTask(ConnectedState owner, ConnectionState state) {
    super(state);
    this.owner = owner;
  }

  @Override
  public final void perform() {
    this.owner.client.setFailureResult(null);
    this.owner.client.resultHandler.onSuspended(1, this.owner.disconnecting);
  }
}
