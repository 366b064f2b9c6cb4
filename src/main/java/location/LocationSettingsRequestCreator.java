/*
 * Rebuilds a LocationSettingsRequest from a parcel holding a typed list of LocationRequest
 * objects, two booleans and a zzae. It reads tagged fields until the object's end position. The
 * list and the zzae are each read with the matching CREATOR.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzae;

import java.util.ArrayList;

/**
 * When absent, the booleans default to false, and the request list and the zzae default to null.
 * Id 4 has no case and is skipped.
 */
public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        ArrayList<LocationRequest> locationRequests = null;
        boolean field2 = false;
        zzae field5 = null;
        boolean field3 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the branch, so 0x00040002 gives id 2; the full
            // header goes to the reader.
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 5) {
                            Reader.skipField(parcel, readInt);
                        } else {
                            // A later id 5 replaces an earlier one.
                            field5 = Reader.readParcelable(parcel, readInt, zzae.CREATOR);
                        }
                    } else {
                        field3 = Reader.readBoolean(parcel, readInt);
                    }
                } else {
                    field2 = Reader.readBoolean(parcel, readInt);
                }
            } else {
                locationRequests = Reader.readTypedList(parcel, readInt, LocationRequest.CREATOR);
            }
        }
        Reader.checkEnd(parcel, end);
        // The constructor order is list, id 2, id 3, id 5, which differs from the order in which
        // the locals are declared.
        return new LocationSettingsRequest(locationRequests, field2, field3, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
