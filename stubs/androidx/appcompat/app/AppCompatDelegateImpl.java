// Stand-in for the support library's class that hosts the tagged-field parcel reader; only the reader (i_2) and a writer for the same layout are here.
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Function;

public class AppCompatDelegateImpl {

  /**
   * Reads the layout: a header int with the field id in its low 16 bits and the size in bytes in
   * its high 16 bits, or 0xFFFF there and the size in the next int.
   */
  public static final class i_2 {
    public static int size(Parcel parcel, int header) {
      return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int u1(Parcel parcel) {
      int header = parcel.readInt();
      int size = size(parcel, header);
      return parcel.dataPosition() + size;
    }

    public static void q1(Parcel parcel, int header) {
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

    public static int T0(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readInt);
    }

    public static long V0(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readLong);
    }

    public static boolean O0(Parcel parcel, int header) {
      return read(parcel, header, p -> p.readInt() != 0);
    }

    public static float R0(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readFloat);
    }

    public static String G(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readString);
    }

    public static Bundle w(Parcel parcel, int header) {
      return read(parcel, header, Parcel::readBundle);
    }

    public static ArrayList<String> I(Parcel parcel, int header) {
      return read(parcel, header, Parcel::createStringArrayList);
    }

    public static <T> T E(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> K(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return read(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static <T> T[] J(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return read(parcel, header, p -> p.createTypedArray(creator));
    }

    /** Refuses an object whose fields did not end exactly where its header said. */
    public static void M(Parcel parcel, int end) {
      if (parcel.dataPosition() != end) {
        throw new RuntimeException("Overread allowed size end=" + end);
      }
    }

    public static boolean N(Object a, Object b) {
      return Objects.equals(a, b);
    }
  }

  /** Writes the layout that i_2 reads. */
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
