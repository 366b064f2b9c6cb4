/*
 * Rebuilds a LocationResult whose only parcel field is a typed list of Location objects.
 */
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
        public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        // When id 1 never appears, the result is built from LocationResult.c rather than from
        // null.
        List locations = LocationResult.c;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // Only id 1 is read; every other field is skipped.
                if ((0xFFFF & readInt) != 1) {
                    Reader.skipField(parcel, readInt);
                } else {
                    // A second id 1 replaces the list read earlier.
                    locations = Reader.readTypedList(parcel, readInt, Location.CREATOR);
                }
            }
        Reader.checkEnd(parcel, end);
            return new LocationResult(locations);
        }
        @Override
        public final Object[] newArray(int size) {
            // The returned array's slots all start as null.
            return new LocationResult[size];
        }
}
