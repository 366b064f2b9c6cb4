/*
 * Rebuilds a LocationSettingsResult from two nested parcelables: a Status under id 1 and a
 * LocationSettingsStates under id 2. Other ids are skipped, and either part stays null if its id
 * is absent.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    Reader.skipField(parcel, readInt);
                } else {
                    // Each nested value is read with its own type's CREATOR, so that type decodes
                    // its own layout rather than this loop.
                    locationSettingsStates = Reader.readParcelable(parcel, readInt, LocationSettingsStates.CREATOR);
                }
            } else {
                status = Reader.readParcelable(parcel, readInt, Status.CREATOR);
            }
        }
        Reader.checkEnd(parcel, end);
        // Status comes first in the constructor, matching the id order.
        return new LocationSettingsResult(status, locationSettingsStates);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
