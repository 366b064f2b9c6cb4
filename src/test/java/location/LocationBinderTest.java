/*
 * Exercises the binder wrappers for location delivery. A proxy turns a listener call into a
 * transaction, and the stub checks the interface token, unpacks the Location and dispatches it to
 * `onLocationChanged`. The stub refuses unknown codes and foreign tokens. A callback proxy sends a
 * LocationResult as code 1 and a LocationAvailability as code 2, which a hand-written Binder
 * decodes with the matching creators.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzaj;

import java.util.ArrayList;
import java.util.List;

import locationinternal.ParcelHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationBinderTest {
  private final List<Location> received = new ArrayList<>();

  /**
   * The stub records each delivered location, so tests can check both what arrived and that
   * nothing arrived.
   */
  private final LocationListenerStub stub = new LocationListenerStub() {
    @Override
    public void onLocationChanged(Location location) {
      received.add(location);
    }
  };

  @Test
  public void locationGoesFromProxyToStub() {
    Location location = new Location("gps");
    location.setLatitude(52.5);
    location.setLongitude(13.25);
    location.setTime(1234);
    // A local Binder's `transact` runs `onTransact` in-process, so the location is in `received`
    // as soon as the call returns.
    LocationListenerInterface remote = new LocationListenerProxy(stub);
    remote.onLocationChanged(location);
    Location arrived = received.get(0);
    assertEquals("gps 52.5 13.25 1234", arrived.getProvider() + " " + arrived.getLatitude() + " "
      + arrived.getLongitude() + " " + arrived.getTime());
    assertSame(stub, LocationListenerStub.asInterface(stub));
    // A plain Binder has no local listener interface, so `asInterface` wraps it in a proxy instead
    // of returning it.
    assertTrue(LocationListenerStub.asInterface(new Binder()) instanceof LocationListenerProxy);
  }

  @Test
  public void stubRefusesUnknownCodesAndForeignDescriptors() throws Exception {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.gms.location.ILocationListener");
    // Code 2 is unknown to the stub, so `transact` reports false instead of dispatching.
    assertFalse(stub.transact(2, data, null, 0));
    Parcel foreign = Parcel.obtain();
    foreign.writeInterfaceToken("com.google.android.gms.location.ILocationCallback");
    ParcelHelper.writeTyped(foreign, new Location("gps"));
    Parcel reply = Parcel.obtain();
    stub.transact(1, foreign, reply, 0);
    // The refusal arrives as an exception written into `reply`, not thrown from `transact`, and
    // `onLocationChanged` is never reached.
    assertThrows(SecurityException.class, reply::readException);
    assertTrue(received.isEmpty());
  }

  @Test
  public void callbackProxySendsResultAsOneAndAvailabilityAsTwo() {
    List<Object> calls = new ArrayList<>();
    Binder receiver = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // The fake receiver enforces the callback token the proxy must write, then records the
        // code and the payload decoded with the creator for that code.
        data.enforceInterface("com.google.android.gms.location.ILocationCallback");
        calls.add(code);
        calls.add(ParcelHelper.createTyped(data, code == 1 ? new LocationResultCreator() : new LocationAvailabilityCreator()));
        return true;
      }
    };
    Location location = new Location("fused");
    location.setAccuracy(4f);
    LocationCallbackInterface callback = new LocationCallbackProxy(receiver);
    callback.onLocationResult(new LocationResult(List.of(location)));
    // The first constructor argument, 1000, is `field4`, which is why the final assertion lists
    // `field4` before fields 1 to 3.
    callback.onLocationAvailability(new LocationAvailability(1000, 2, 3, 4L, new zzaj[] {new zzaj(5, 6, 7L, 8L)}));
    assertEquals(1, calls.get(0));
    LocationResult result = (LocationResult) calls.get(1);
    assertEquals("fused", result.locations.get(0).getProvider());
    assertEquals(4f, result.locations.get(0).getAccuracy(), 0);
    assertEquals(2, calls.get(2));
    LocationAvailability availability = (LocationAvailability) calls.get(3);
    zzaj interval = availability.field5[0];
    assertEquals("1000 2 3 4 5 6 7 8", availability.field4 + " " + availability.field1 + " " + availability.field2 + " "
      + availability.field3 + " " + interval.field1 + " " + interval.field2 + " " + interval.field3 + " " + interval.field4);
  }
}
