/*
 * Binder interface with a single call that delivers a Location.
 */
package location;

import android.location.Location;
import android.os.IInterface;

public interface LocationListenerInterface extends IInterface {
    void onLocationChanged(Location location);
}
