// Stand-in for the support library's class that hosts the tagged-field parcel reader; only its Reader and a Writer for the same layout are here.
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public class AppCompatDelegateImpl {

  /**
   * Reads the layout: a header int with the field id in its low 16 bits and the size in bytes in
   * its high 16 bits, or 0xFFFF there and the size in the next int.
   */
  public static final class Reader {
    public static int size(Parcel parcel, int header) {
      return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
      int header = parcel.readInt();
      int size = size(parcel, header);
      return parcel.dataPosition() + size;
    }

    public static void skipField(Parcel parcel, int header) {
      int size = size(parcel, header);
      parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Reads one field's value and leaves the position at the field's end. */
    public static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
      int size = size(parcel, header);
      int start = parcel.dataPosition();
      T value = reader.apply(parcel);
      parcel.setDataPosition(start + size);
      return value;
    }

    public static int readInt(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readInt);
    }

    public static long readLong(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readLong);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
      return read(parcel, header, p -> p.readInt() != 0);
    }

    public static float readFloat(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readFloat);
    }

    public static String readString(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readString);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readBundle);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
      return read(parcel, header, Parcel::createStringArrayList);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return read(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return read(parcel, header, p -> p.createTypedArray(creator));
    }

    /** Refuses an object whose fields did not end exactly where its header said. */
    public static void checkEnd(Parcel parcel, int end) {
      if (parcel.dataPosition() != end) {
        throw new RuntimeException("Overread allowed size end=" + end);
      }
    }
  }

  /** Writes the layout that Reader reads. */
  public static final class Writer {
    /** Starts an object or a field whose size is patched in by end; returns its start. */
    public static int begin(Parcel parcel, int id) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(0);
      return parcel.dataPosition();
    }

    public static void end(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
      parcel.writeInt(4 << 16 | id);
      parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
      parcel.writeInt(8 << 16 | id);
      parcel.writeLong(value);
    }
  }
}
