// Stand-in for the services library's connection result: an int code, 0 for success.
package com.google.android.gms.common;

public class ConnectionResult {
  public final int code;

  public ConnectionResult(int code) {
    this.code = code;
  }

  public boolean isSuccess() {
    return code == 0;
  }
}
