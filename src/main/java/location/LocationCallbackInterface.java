/*
 * Being an IInterface, an implementation can sit behind a Binder and take location results and
 * availability changes from its other end.
 */
package location;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * ILocationCallback: receives location results and availability changes.
 */
public interface LocationCallbackInterface extends IInterface {
    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);
}
