/*
 * Plain, non-binder callback that takes a single Location.
 */
package location;

import android.location.Location;

public interface LocationConsumer {
    void onLocationChanged(Location location);
}
