package locationinternal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads an object that may be null: a 0 for null, else a 1 and the object.
 */
public final class ParcelHelper {
  public static void writeTyped(Parcel parcel, Parcelable value) {
    // For example, null writes a single int 0; a value writes 1 and then its own fields.
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static <T> T createTyped(Parcel parcel, Parcelable.Creator<T> creator) {
    // Reads must mirror writeTyped: the int flag first, then the object only when the flag is not
    // 0.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }
}
