package location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.i_2;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

/**
 * Absent fields leave the two longs and the int at zero, and the list and the Bundle null.
 */
public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = i_2.u1(parcel);
        long field2 = 0;
        long field3 = 0;
        int field4 = 0;
        ArrayList<DetectedActivity> detectedActivities = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                i_2.q1(parcel, readInt);
                            } else {
                                bundle = i_2.w(parcel, readInt);
                            }
                        } else {
                            field4 = i_2.T0(parcel, readInt);
                        }
                    } else {
                        field3 = i_2.V0(parcel, readInt);
                    }
                } else {
                    field2 = i_2.V0(parcel, readInt);
                }
            } else {
                detectedActivities = i_2.K(parcel, readInt, DetectedActivity.CREATOR);
            }
        }
        i_2.M(parcel, end);
        // Arguments follow ids 1 to 5 in order. Ids 2 and 3 are both longs, so swapping them would
        // still compile.
        return new ActivityRecognitionResult(detectedActivities, field2, field3, field4, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityRecognitionResult[size];
    }
}
