/*
 * Deferred work that StateHandler runs only while its captured state is still current.
 */
package app.api.internal;

public abstract class StateTransition {
  public final ConnectionState state;

  public StateTransition(ConnectionState state) {
    this.state = state;
  }

  public abstract void perform();
}
