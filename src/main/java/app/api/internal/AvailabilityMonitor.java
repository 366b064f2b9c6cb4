package app.api.internal;

/**
 * Tells listeners when availability changes.
 */
public final class AvailabilityMonitor {
  public interface Listener {
    /**
     * false makes ApiManager resume its connections; true leaves waiting calls queued.
     */
    void onAvailabilityChanged(boolean isUnregister);
  }
}
