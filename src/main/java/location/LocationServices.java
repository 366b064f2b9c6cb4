/*
 * Central holder for the location API: the client key, the builder and the descriptor that joins
 * them, plus a shared fused-location instance. LocationPendingResult ties calls to that descriptor
 * so that they run against a LocationClientImpl.
 */
package location;

import com.google.android.gms.common.api.GoogleApiClient;

import api.ApiDescriptor;
import api.ApiResult;
import apicall.ApiCall;
import locationinternal.FusedLocationApiImpl;
import locationinternal.LocationClientImpl;

public class LocationServices {
    public static final ApiDescriptor.ClientKey<LocationClientImpl> CLIENT_KEY = new ApiDescriptor.ClientKey<>();
    public static final ApiDescriptor.ClientBuilder<LocationClientImpl, Object> CLIENT_BUILDER = new LocationApiBuilder();
    /**
     * Static fields initialise in textual order, so moving this line above CLIENT_BUILDER or
     * CLIENT_KEY would pass null into the descriptor.
     */
    public static final ApiDescriptor<Object> API = new ApiDescriptor<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    @Deprecated
    public static final FusedLocationApiImpl FUSED_LOCATION_API = new FusedLocationApiImpl();

    public static abstract class LocationPendingResult<R extends ApiResult> extends ApiCall<R, LocationClientImpl> {
        public LocationPendingResult(GoogleApiClient googleApiClient) {
            super(API, googleApiClient);
        }
    }
}
