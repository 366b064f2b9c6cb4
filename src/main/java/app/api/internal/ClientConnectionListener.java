package app.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the connection events of each API's client.
 */
public interface ClientConnectionListener {
  void onConnected(Bundle bundle);

  void onSuspended(int cause);

  /**
   * optional tells the state whether this API's failure should fail the whole client.
   */
  void onFailed(ConnectionResult result, r3.Api<?> api, boolean optional);
}
