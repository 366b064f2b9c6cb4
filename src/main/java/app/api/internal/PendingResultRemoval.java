package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Status listener that removes a PendingResult from the tracker when it completes.
 */
public final class PendingResultRemoval implements r3.PendingResult.StatusListener {
  /**
   * The tracker that the PendingResult is in.
   */
  public final PendingResultTracker tracker;

  /**
   * The BasePendingResult being tracked.
   */
  public final BasePendingResult result;

  public PendingResultRemoval(PendingResultTracker tracker, BasePendingResult result) {
    this.tracker = tracker;
    this.result = result;
  }

  /**
   * Removes the pending result from the tracker.
   */
  @Override
  public final void onComplete(Status result) {
    // Runs whatever the completion status is, so the tracker stops holding the result once it is
    // done.
    this.tracker.pendingResults.remove(this.result);
  }
}
