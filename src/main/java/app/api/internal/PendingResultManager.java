package app.api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the results still pending; each drops out through removalCallback once it is done.
 */
public final class PendingResultManager {
  /**
   * Synchronized set: ConnectedState adds to it and the removal callback drops from it, possibly
   * from different threads.
   */
  public final Set<BasePendingResult<?>> results = Collections.synchronizedSet(new HashSet<>());

  /**
   * One callback is shared by every method tracked in this manager.
   */
  public final PendingResultCallback removalCallback = new PendingResultRemover(this);
}
