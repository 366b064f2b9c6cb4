/*
 * Client-side binder proxy for the ILocationCallback interface. Each callback writes its argument
 * into a fresh data parcel and sends it with its own transaction code: 1 for a result and 2 for
 * availability.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import locationinternal.BaseProxy;
import locationinternal.ParcelHelper;

public final class LocationCallbackProxy extends BaseProxy implements LocationCallbackInterface {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        Parcel data = obtainData();
        ParcelHelper.writeTyped(data, locationAvailability);
        // The receiving side tells the two calls apart only by this code, so 1 and 2 must not be
        // swapped.
        transact(2, data);
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Parcel data = obtainData();
        ParcelHelper.writeTyped(data, locationResult);
        transact(1, data);
    }
}
