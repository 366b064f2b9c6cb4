// Stand-in for the services library's API description: its name and its client key, with the nested client types.
package r3;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class a_2<O> {
  /** The API's name. */
  public final String c;

  public final c_2<?> key;

  public a_2(String c, c_2<?> key) {
    this.c = c;
    this.key = key;
  }

  /** The API's client key. */
  public c_2<?> a() {
    return key;
  }

  /** Builds the API's client. */
  public abstract static class a_3<T, O> {
  }

  /** Any client. */
  public interface b_2 {
  }

  /** A client key; keys are equal only to themselves. */
  public static class c_2<C> {
  }

  /** API options. */
  public interface d_2 {
  }

  /** A client. */
  public interface f_2 extends b_2 {
    /** True while connected. */
    boolean a();

    void e(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
  }
}
