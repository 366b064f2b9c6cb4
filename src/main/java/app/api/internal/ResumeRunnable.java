/*
 * Runnable that calls resume on the wrapped client connection when run.
 */
package app.api.internal;

public final class ResumeRunnable implements Runnable {
  public final ApiManager.ClientConnection callback;

  public ResumeRunnable(ApiManager.ClientConnection callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.resume();
  }
}
