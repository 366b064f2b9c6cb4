package app.api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** implementation of PendingResultCallback that removes a PendingResult from the manager. */
public final class PendingResultRemover implements PendingResultCallback {
  /** The manager that the PendingResult is in; */
  public final PendingResultManager manager;

  public PendingResultRemover(PendingResultManager manager) {
    this.manager = manager;
  }

  /** Removes the pending result from the manager. */
  @Override
  public final void onPendingRemoved(BasePendingResult<?> result) {
    // Drops the finished result from the manager's results so the manager stops holding it.
    this.manager.results.remove(result);
  }
}
