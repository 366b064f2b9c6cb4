/*
 * Supplies the builder that makes the location client. buildClient hands the context, looper, both
 * listeners and the client settings to LocationClientImpl with the fixed "locationServices"
 * string, and apiOptions is not passed on.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import api.ApiDescriptor;
import clientconfig.ApiClientConfig;
import locationinternal.LocationClientImpl;

public final class LocationApiBuilder extends ApiDescriptor.ClientBuilder {
    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ApiClientConfig clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        return new LocationClientImpl(context, looper, callbacks, connectionFailedListener, "locationServices", clientSettings);
    }
}
