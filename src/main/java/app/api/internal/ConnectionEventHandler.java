package app.api.internal;

import android.os.Bundle;

/**
 * Receives the connection events of the whole API client.
 */
public interface ConnectionEventHandler {
  void onConnected(Bundle bundle);

  /**
   * disconnecting is true when the suspend came while a disconnect waited on pending results.
   */
  void onSuspended(int cause, boolean disconnecting);
}
