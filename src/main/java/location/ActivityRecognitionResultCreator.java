/*
 * Rebuilds an ActivityRecognitionResult from a parcel by reading tagged fields until the end
 * position returned by Reader.readObjectEnd. Each field header carries its id in the low 16 bits.
 * Ids 1 to 5 fill the detected-activity list, two longs, an int and a Bundle, and any other id is
 * skipped. Fields missing from the parcel keep their defaults of null or zero.
 */
package location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Reader;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Reader.readObjectEnd(parcel);
        long field2 = 0;
        long field3 = 0;
        int field4 = 0;
        ArrayList<DetectedActivity> detectedActivities = null;
        Bundle bundle = null;
        // A repeated id overwrites the value read earlier, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps the low 16 bits, so a header of 0x00040003 gives id 3; the whole
            // header, not just the id, still goes to each Reader call.
            int fieldId = 0xFFFF & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                Reader.skipField(parcel, readInt);
                            } else {
                                bundle = Reader.readBundle(parcel, readInt);
                            }
                        } else {
                            field4 = Reader.readInt(parcel, readInt);
                        }
                    } else {
                        field3 = Reader.readLong(parcel, readInt);
                    }
                } else {
                    field2 = Reader.readLong(parcel, readInt);
                }
            } else {
                detectedActivities = Reader.readTypedList(parcel, readInt, DetectedActivity.CREATOR);
            }
        }
        Reader.checkEnd(parcel, end);
        return new ActivityRecognitionResult(detectedActivities, field2, field3, field4, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityRecognitionResult[size];
    }
}
