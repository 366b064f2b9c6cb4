/*
 * Wraps a client connection so that running it later, for example as a posted task, delivers that
 * connection's callback.
 */
package app.api.internal;

public final class ApiCallbackRunnable implements Runnable {
  public final ApiManager.ClientConnection callback;

  public ApiCallbackRunnable(ApiManager.ClientConnection callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.deliverCallback();
  }
}
