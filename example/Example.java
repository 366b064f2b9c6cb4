/*
 * Drives three parts of the library under Robolectric and prints each outcome. First, a location
 * request is written into a Parcel field by field and rebuilt through its CREATOR. Second, a
 * Location goes through a LocationListenerProxy into a local stub listener. Third, a location
 * client is registered under its key and wrapped in an ApiClientHost and an ApiClientImpl. It is
 * then reported connected, runs one call and dumps its state. That order matters, because before
 * the connection is reported the client is idle and the idle state throws on execute.
 */
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.appcompat.app.AppCompatDelegateImpl.Writer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import api.ApiResult;
import app.api.internal.ApiClientHost;
import app.api.internal.ApiClientImpl;
import app.api.internal.ClientCallbacks;
import clientconfig.ApiClientConfig;
import location.LocationListenerInterface;
import location.LocationListenerProxy;
import location.LocationListenerStub;
import location.LocationServices;
import locationinternal.LocationClientImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uses the library as an app would, with Robolectric as the host, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() {
    // 1. A location request, as a service would send it.
    Parcel parcel = Parcel.obtain();
    // begin returns the start position that end needs to close the section, so the writes for
    // fields 1, 2 and 6 must sit between the two calls.
    int start = Writer.begin(parcel, 20293);
    Writer.writeInt(parcel, 1, 100);
    Writer.writeLong(parcel, 2, 5000);
    Writer.writeInt(parcel, 6, 3);
    Writer.end(parcel, start);
    // Writing leaves the position at the end, so it is rewound for createFromParcel to read from
    // the start.
    parcel.setDataPosition(0);
    LocationRequest request = LocationRequest.CREATOR.createFromParcel(parcel);
    System.out.println("request: field1=" + request.field1 + " field2=" + request.field2 + " field3=" + request.field3
      + " field6=" + request.field6 + " (fields 3 and 6 from their defaults)");

    // 2. A location over Binder, from a proxy to a listener.
    LocationListenerStub listener = new LocationListenerStub() {
      @Override
      public void onLocationChanged(Location location) {
        // Reached through the proxy below and prints the provider "gps" and the two coordinates
        // set on the location.
        System.out.println("listener got: " + location.getProvider() + " " + location.getLatitude() + ","
          + location.getLongitude());
      }
    };
    Location location = new Location("gps");
    location.setLatitude(52.52);
    location.setLongitude(13.405);
    LocationListenerInterface remote = new LocationListenerProxy(listener);
    remote.onLocationChanged(location);

    // 3. An API client with the location client, connected, running one call.
    ClientCallbacks callbacks = new ClientCallbacks(LocationServices.API, true);
    // The same ClientCallbacks serves as the client's connection callbacks and its failure
    // listener. It also goes into the ApiClientImpl's callbacks list, so a connection reported at
    // the client can reach apiClient.
    LocationClientImpl client = LocationServices.CLIENT_BUILDER.buildClient(
      RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ApiClientConfig(), null, callbacks, callbacks);
    // One map is shared by the host and apiClient and holds the client under CLIENT_KEY, the key a
    // location call is run against.
    Map<r3.Api.AnyClientKey<?>, r3.Api.Client> clients = new HashMap<>();
    clients.put(LocationServices.CLIENT_KEY, client);
    Map<r3.Api<?>, Boolean> optionalApis = new HashMap<>();
    optionalApis.put(LocationServices.API, true);
    List<GoogleApiClient.ConnectionCallbacks> appCallbacks = List.of(new GoogleApiClient.ConnectionCallbacks() {
      @Override
      public void onConnected(Bundle bundle) {
        System.out.println("app: connected");
      }

      @Override
      public void onSuspended(int cause) {
        System.out.println("app: suspended " + cause);
      }
    });
    // The host is passed twice: first as holder of clients and pending results, and last as the
    // handler that forwards connect and suspend events to appCallbacks.
    ApiClientHost host = new ApiClientHost(clients, appCallbacks);
    ApiClientImpl apiClient = new ApiClientImpl(RuntimeEnvironment.getApplication(), host, new ReentrantLock(),
      Looper.getMainLooper(), null, clients, null, optionalApis, null, new ArrayList<>(List.of(callbacks)), host);
    System.out.println("connected before: " + apiClient.isConnected());
    // The host's part: the service reports the client connected.
    client.callbacks.onConnected(null);
    // Accepted because the client is now connected, and run at once on the client under the
    // location key. The override prints that client's tag.
    apiClient.execute(new LocationServices.LocationPendingResult<ApiResult>(null) {
      @Override
      public void run(r3.Api.AnyClient target) {
        System.out.println("call ran on: " + ((LocationClientImpl) target).tag);
      }
    });
    System.out.println("connected after: " + apiClient.isConnected());
    PrintWriter out = new PrintWriter(System.out, true);
    // Prints each API's name after the prefix, with its client's tag indented beneath.
    apiClient.dump("  ", null, out, null);
    out.flush();
  }
}
