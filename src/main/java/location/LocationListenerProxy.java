/*
 * Sends onLocationChanged across a binder to the ILocationListener interface. It writes the
 * Location into a data parcel under transaction code 1, which LocationListenerStub reads back.
 */
package location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import locationinternal.BaseProxy;
import locationinternal.ParcelHelper;

public final class LocationListenerProxy extends BaseProxy implements LocationListenerInterface {

    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) {
        Parcel data = obtainData();
        ParcelHelper.writeTyped(data, location);
        transact(1, data);
    }
}
