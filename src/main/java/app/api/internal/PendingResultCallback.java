package app.api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Callback used to remove a pending result.
 */
public interface PendingResultCallback {
  /**
   * Called with the pending result to remove.
   *
   * @param result the pending result to remove.
   */
  void onPendingRemoved(BasePendingResult<?> result);
}
