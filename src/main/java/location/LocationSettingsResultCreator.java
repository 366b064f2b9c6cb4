package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

/**
 * Either part stays null when its field is missing, and LocationSettingsResult receives that null
 * as it is.
 */
public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = i_2.u1(parcel);
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    i_2.q1(parcel, readInt);
                } else {
                    locationSettingsStates = i_2.E(parcel, readInt, LocationSettingsStates.CREATOR);
                }
            } else {
                // Field 1 holds the Status and field 2 the settings states.
                status = i_2.E(parcel, readInt, Status.CREATOR);
            }
        }
        i_2.M(parcel, end);
        return new LocationSettingsResult(status, locationSettingsStates);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
