/*
 * Checks the wiring of the location API. `CLIENT_BUILDER` must build a client that keeps each
 * argument it was given, carries the "locationServices" tag and starts disconnected. The API
 * object exposes its name, the shared client key and the same builder. A pending result made for
 * this API carries that same client key.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import api.ApiResult;
import app.api.internal.ClientCallbacks;
import clientconfig.ApiClientConfig;
import locationinternal.LocationClientImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationServicesTest {
  @Test
  public void builderMakesALocationClientAndCallsCarryItsKey() {
    Context context = RuntimeEnvironment.getApplication();
    // One ClientCallbacks object is passed as both the connection callbacks and the failed
    // listener, so the identity checks below tell the two parameters apart only by position.
    ClientCallbacks callbacks = new ClientCallbacks(LocationServices.API, false);
    ApiClientConfig config = new ApiClientConfig();
    LocationClientImpl client = LocationServices.CLIENT_BUILDER.buildClient(
      context, Looper.getMainLooper(), config, null, callbacks, callbacks);
    assertSame(context, client.context);
    assertSame(Looper.getMainLooper(), client.looper);
    assertSame(callbacks, client.callbacks);
    assertSame(callbacks, client.failedListener);
    assertSame(config, client.clientSettings);
    assertEquals("locationServices", client.tag);
    assertFalse(client.isConnected());
    assertEquals("LocationServices.API", LocationServices.API.name);
    assertSame(LocationServices.CLIENT_KEY, LocationServices.API.getClientKey());
    assertSame(LocationServices.CLIENT_BUILDER, LocationServices.API.builder);
    // The anonymous subclass has an empty `run` because only the client key set by the constructor
    // is checked.
    LocationServices.LocationPendingResult<ApiResult> call = new LocationServices.LocationPendingResult<ApiResult>(null) {
      @Override
      public void run(r3.Api.AnyClient client) {
      }
    };
    assertSame(LocationServices.CLIENT_KEY, call.clientKey);
  }
}
