/*
 * Tests ApiClientImpl with a real location client, moving it between idle and connected by
 * reporting through the client's callbacks. The host forwards to an app callback, and the recorder
 * also logs the disconnecting flag. Both write into one events list, so each test asserts the
 * exact sequence. Work posted to the main looper is seen only after shadowOf idles it.
 */
package app.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import api.ApiResult;
import clientconfig.ApiClientConfig;
import location.LocationServices;
import locationinternal.LocationClientImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientImplTest {
  private final List<String> events = new ArrayList<>();
  private final Map<r3.Api.AnyClientKey<?>, r3.Api.Client> clients = new HashMap<>();
  private final ApiClientHost host = new ApiClientHost(clients, List.of(new GoogleApiClient.ConnectionCallbacks() {
    @Override
    public void onConnected(Bundle bundle) {
      events.add("connected");
    }

    @Override
    public void onSuspended(int cause) {
      events.add("suspended " + cause);
    }
  }));
  /** Records what the client reports, with the disconnect-in-progress flag. */
  private final ConnectionEventHandler recorder = new ConnectionEventHandler() {
    @Override
    public void onConnected(Bundle bundle) {
      events.add("connected");
    }

    @Override
    public void onSuspended(int cause, boolean disconnecting) {
      events.add("suspended " + cause + " " + disconnecting);
    }
  };
  /**
   * true marks the API optional, unlike the required callbacks built with false in the failure
   * test.
   */
  private final ClientCallbacks callbacks = new ClientCallbacks(LocationServices.API, true);
  private final LocationClientImpl client = LocationServices.CLIENT_BUILDER.buildClient(
    RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ApiClientConfig(), null, callbacks, callbacks);

  static class LocationCall extends LocationServices.LocationPendingResult<ApiResult> {
    r3.Api.AnyClient ranOn;
    Exception error;

    LocationCall() {
      super(null);
    }

    @Override
    public void run(r3.Api.AnyClient client) {
      ranOn = client;
      if (error != null) {
        ApiClientImplTest.<RuntimeException>sneakyThrow(error);
      }
    }
  }

  /**
   * The cast to E is erased at run time, so a checked exception such as DeadObjectException can
   * leave run, which declares none.
   */
  @SuppressWarnings("unchecked")
  static <E extends Exception> void sneakyThrow(Exception e) throws E {
    throw (E) e;
  }

  /**
   * impl switches from idle to connected only once the client reports connected through its
   * callbacks.
   */
  private ApiClientImpl connected(ConnectionEventHandler handler) {
    clients.put(LocationServices.CLIENT_KEY, client);
    Map<r3.Api<?>, Boolean> optionalApis = new HashMap<>();
    optionalApis.put(LocationServices.API, true);
    ApiClientImpl impl = new ApiClientImpl(RuntimeEnvironment.getApplication(), host, new ReentrantLock(),
      Looper.getMainLooper(), null, clients, null, optionalApis, null, new ArrayList<>(List.of(callbacks)), handler);
    assertFalse(impl.isConnected());
    client.callbacks.onConnected(null);
    assertTrue(impl.isConnected());
    return impl;
  }

  @Test
  public void connectsThroughClientCallbacksAndRunsACallOnTheLocationClient() {
    ApiClientImpl impl = connected(host);
    assertEquals(List.of("connected"), events);
    LocationCall call = new LocationCall();
    // The call runs at once on the location client, and the same object comes back.
    assertSame(call, impl.execute(call));
    assertSame(client, call.ranOn);
    // run sets no result, so the call stays tracked in the host's manager with that manager's
    // removal callback attached.
    assertTrue(host.resultManager.results.contains(call));
    assertSame(host.resultManager.removalCallback, call.removalCallback.get());
    StringWriter out = new StringWriter();
    impl.dump("> ", null, new PrintWriter(out), null);
    assertTrue(out.toString(), out.toString().contains("> LocationServices.API:\n>   tag=locationServices\n"));
  }

  @Test
  public void methodFailsWithSeventeenWhenItsClientHadAnError() {
    ApiClientImpl impl = connectedAfterOptionalFailure(callbacks);
    LocationCall call = impl.execute(new LocationCall());
    // The client's recorded error makes execute fail the call with 17 without running it, and
    // leaves no pending result.
    assertEquals(17, call.status.code);
    assertNull(call.ranOn);
    assertFalse(host.hasPendingResults());
  }

  /** Connected after an optional API's client failed through its callbacks. */
  private ApiClientImpl connectedAfterOptionalFailure(ClientCallbacks failing) {
    clients.put(LocationServices.CLIENT_KEY, client);
    ApiClientImpl impl = new ApiClientImpl(RuntimeEnvironment.getApplication(), host, new ReentrantLock(),
      Looper.getMainLooper(), null, clients, null, new HashMap<>(), null, new ArrayList<>(List.of(callbacks, failing)),
      recorder);
    ConnectionResult error = new ConnectionResult(8);
    failing.onConnectionFailed(error);
    // The failing callbacks were built optional, so the error is only recorded under its key and
    // connectionResult stays null, though optionalApis is empty here.
    assertSame(error, impl.connectionErrors.get(failing.api.getClientKey()));
    assertNull(impl.connectionResult);
    client.callbacks.onConnected(null);
    return impl;
  }

  @Test
  public void disconnectWithPendingResultsWaitsAndConnectReportsConnectedAgain() {
    r3.Api<?> other = new r3.Api<>("Other.API", new r3.Api.AnyClientKey<>());
    ApiClientImpl impl = connectedAfterOptionalFailure(new ClientCallbacks(other, true));
    impl.execute(new LocationCall());
    // A call is still pending, so disconnect leaves impl connected with its errors kept.
    impl.disconnect();
    assertTrue(impl.isConnected());
    assertFalse(impl.connectionErrors.isEmpty());
    // connect reports connected again, but through the looper, so the event appears only after
    // idling.
    impl.connect();
    assertEquals(List.of("connected"), events);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("connected", "connected"), events);
  }

  @Test
  public void connectKeepsAConnectedClientAndDisconnectResetsAndClearsErrors() {
    ApiClientImpl impl = connectedAfterOptionalFailure(callbacks);
    impl.connect();
    assertTrue(impl.isConnected());
    assertFalse(impl.connectionErrors.isEmpty());
    // With nothing pending, disconnect returns to IdleState and clears the errors, and execute
    // then throws.
    impl.disconnect();
    assertTrue(impl.state instanceof IdleState);
    assertTrue(impl.connectionErrors.isEmpty());
    assertThrows(IllegalStateException.class, () -> impl.execute(new LocationCall()));
  }

  @Test
  public void suspensionResetsAndTellsTheHandler() {
    ApiClientImpl impl = connected(recorder);
    impl.execute(new LocationCall());
    impl.disconnect();
    // A disconnect was requested while a call was pending, so the suspension reaches the handler
    // with disconnecting true.
    client.callbacks.onSuspended(3);
    assertFalse(impl.isConnected());
    assertEquals(List.of("connected", "suspended 3 true"), events);
  }

  @Test
  public void deadObjectQueuesAReconnectThatAStaleStateSkips() {
    ApiClientImpl impl = connected(recorder);
    LocationCall call = new LocationCall();
    call.error = new DeadObjectException();
    // DeadObjectException is not thrown to the caller. The reconnect it causes is posted, so impl
    // stays connected until the looper idles, then suspends with cause 1.
    assertSame(call, impl.execute(call));
    assertTrue(impl.isConnected());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(impl.isConnected());
    assertEquals(List.of("connected", "suspended 1 false"), events);
    client.callbacks.onConnected(null);
    // The call posts another reconnect, but suspension 2 moves impl to a new state first, so after
    // idling that reconnect logs nothing.
    impl.execute(call);
    client.callbacks.onSuspended(2);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("connected", "suspended 1 false", "connected", "suspended 2 false"), events);
  }

  @Test
  public void failureOfARequiredApiStoresTheResultAndResets() {
    ApiClientImpl impl = connected(recorder);
    ConnectionState before = impl.state;
    impl.disconnect();
    ConnectionResult error = new ConnectionResult(4);
    ClientCallbacks required = new ClientCallbacks(LocationServices.API, false);
    // Not given to impl's constructor, so its delegate is set by hand.
    required.delegate = impl;
    // A required API's failure sets connectionResult as well as the per-key error and leaves impl
    // in IdleState.
    required.onConnectionFailed(error);
    assertSame(error, impl.connectionResult);
    assertSame(error, impl.connectionErrors.get(LocationServices.CLIENT_KEY));
    assertNotSame(before, impl.state);
    assertTrue(impl.state instanceof IdleState);
    RuntimeException thrown = new IllegalStateException("from a transition");
    // Message 2 on impl's handler rethrows the RuntimeException it carries.
    assertSame(thrown, assertThrows(RuntimeException.class,
      () -> impl.handler.handleMessage(impl.handler.obtainMessage(2, thrown))));
  }

  @Test
  public void callbacksWithoutADelegateRefuse() {
    // No ApiClientImpl in this test received these callbacks, so reporting a connection throws
    // this NullPointerException.
    NullPointerException e = assertThrows(NullPointerException.class, () -> callbacks.onConnected(null));
    assertEquals("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.",
      e.getMessage());
  }
}
