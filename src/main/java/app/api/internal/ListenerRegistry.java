package app.api.internal;

/**
 * Listeners registered on a connection, each under its key.
 */
public final class ListenerRegistry {
  /** Key of a listener; keys are equal only to themselves. */
  public static final class Key<L> {
  }
}
