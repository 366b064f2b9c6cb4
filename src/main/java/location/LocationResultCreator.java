package location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
        public final Object createFromParcel(Parcel parcel) {
        int end = i_2.u1(parcel);
        // Starts as LocationResult.c and keeps that value when the parcel has no field 1.
        List locations = LocationResult.c;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // Only id 1 is read; every other field goes to q1.
                if ((0xFFFF & readInt) != 1) {
                    i_2.q1(parcel, readInt);
                } else {
                    locations = i_2.K(parcel, readInt, Location.CREATOR);
                }
            }
        i_2.M(parcel, end);
            return new LocationResult(locations);
        }
        @Override
        public final Object[] newArray(int size) {
            return new LocationResult[size];
        }
}
