/*
 * Handler on the client's looper that runs queued state transitions and rethrows posted runtime
 * exceptions.
 */
package app.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class StateHandler extends Handler {
  public final ApiClientImpl owner;

  public StateHandler(ApiClientImpl owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message message) {
    switch(message.what) {
      case 1:
        StateTransition transition = (StateTransition)message.obj;
        this.owner.lock.lock();

        try {
          // A transition made for a state that has since been replaced is dropped, and the check
          // runs under the client's lock.
          if (this.owner.state != transition.state) {
            return;
          }

          transition.perform();
        } finally {
          this.owner.lock.unlock();
        }

        return;
      case 2:
        // Rethrown on the looper thread.
        throw (RuntimeException)message.obj;
      default:
        return;
    }
  }
}
