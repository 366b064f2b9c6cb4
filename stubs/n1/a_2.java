// Stand-in for a string helper: sizes and joins the parts of a message.
package n1;

public final class a_2 {
  public static int a(String s, int n) {
    return String.valueOf(s).length() + n;
  }

  public static String m(int capacity, String... parts) {
    StringBuilder builder = new StringBuilder(capacity);
    for (String part : parts) {
      builder.append(part);
    }
    return builder.toString();
  }
}
