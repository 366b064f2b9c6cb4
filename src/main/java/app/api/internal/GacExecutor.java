package app.api.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a shared executor.
 */
public final class GacExecutor {

  /**
   * Fixed pool of two threads.
   */
  public static final ExecutorService executor =
    Executors.newFixedThreadPool(2, new c4.NamedThreadFactory("GAC_Executor"));
}
