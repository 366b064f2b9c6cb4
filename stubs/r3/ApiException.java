// Stand-in for the services library's API exception: carries a status.
package r3;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
  public final Status status;

  public ApiException(Status status) {
    // A null message reads "null" here; the library leaves it empty.
    super(status.code + ": " + status.message);
    this.status = status;
  }
}
