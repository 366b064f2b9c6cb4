package app.api.internal;

/**
 * One listener registered on a connection.
 */
public final class ListenerRegistration {
}
