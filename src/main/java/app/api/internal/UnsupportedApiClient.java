/*
 * Client stub whose connect, disconnect and g methods each throw UnsupportedOperationException
 * with the message field, which stays null unless set.
 */
package app.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

public class UnsupportedApiClient extends GoogleApiClient {
  public String message;

  @Override
  public void connect() {
    throw new UnsupportedOperationException(this.message);
  }

  @Override
  public boolean g() {
    throw new UnsupportedOperationException(this.message);
  }

  @Override
  public void disconnect() {
    throw new UnsupportedOperationException(this.message);
  }
}
