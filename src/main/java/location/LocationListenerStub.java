/*
 * Receiving side of ILocationListener. Subclasses implement onLocationChanged, and
 * dispatchTransaction turns incoming code 1 into that call. asInterface returns the local object
 * when the binder lives in this process, and otherwise wraps the binder in a
 * LocationListenerProxy.
 */
package location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import locationinternal.BaseStub;
import locationinternal.ParcelHelper;

public abstract class LocationListenerStub extends BaseStub implements LocationListenerInterface {

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListenerInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        // iBinder is dereferenced directly, so a null binder throws a NullPointerException here.
        return queryLocalInterface instanceof LocationListenerInterface ? (LocationListenerInterface) queryLocalInterface : new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Any other code returns false and leaves the parcel unread.
        if (code != 1) {
            return false;
        }
        Location location = ParcelHelper.createTyped(parcel, Location.CREATOR);
        onLocationChanged(location);
        return true;
    }
}
