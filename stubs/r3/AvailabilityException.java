// Stand-in for the services library's availability exception: carries the connection result of each API key.
package r3;

import androidx.collection.ArrayMap;

import app.api.internal.ApiKey;

import com.google.android.gms.common.ConnectionResult;

public class AvailabilityException extends Exception {
  public final ArrayMap<ApiKey<?>, ConnectionResult> results;

  public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> results) {
    this.results = results;
  }
}
