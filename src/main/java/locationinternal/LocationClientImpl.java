/*
 * Hands context, looper, both listeners and its tag to v3.ServiceClient and keeps the
 * ApiClientConfig it was built with. As an ApiDescriptor.Client it can be registered under an
 * API's client key.
 */
package locationinternal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import api.ApiDescriptor;
import clientconfig.ApiClientConfig;

/**
 * Client of the location service.
 */
public class LocationClientImpl extends v3.ServiceClient implements ApiDescriptor.Client {
  public final ApiClientConfig clientSettings;

  public LocationClientImpl(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener, String tag, ApiClientConfig clientSettings) {
    super(context, looper, callbacks, connectionFailedListener, tag);
    this.clientSettings = clientSettings;
  }
}
