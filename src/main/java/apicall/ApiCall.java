package apicall;

import com.google.android.gms.common.api.GoogleApiClient;

import api.ApiDescriptor;
import api.ApiResult;
import app.api.internal.ApiMethod;

/**
 * A call of one API, tied to the key of that API's client.
 */
public abstract class ApiCall<R extends ApiResult, A extends ApiDescriptor.Client> extends ApiMethod<R, A> {
  /**
   * The call is tied to the API through its client key alone.
   */
  public ApiCall(ApiDescriptor<?> api, GoogleApiClient googleApiClient) {
    super(api.getClientKey());
  }
}
