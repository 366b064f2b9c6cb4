package app.api.internal;

/**
 * A result the host tracks while a connect is in progress.
 */
public interface TrackedResult {
}
