// Stand-in for the tasks library's task: completes once, with a result or an exception.
package t4;

public class c0_2<T> {
  public final Object a = new Object();

  public final b0_2 b = new b0_2();

  /** True once complete. */
  public boolean c;

  public T e;

  public Exception f;

  /** Fails the task unless it is complete. */
  public void i(Exception exception) {
    synchronized (a) {
      if (c) {
        return;
      }
      c = true;
      f = exception;
    }
    b.a(this);
  }

  /** Completes the task with the result unless it is complete. */
  public void j(T result) {
    synchronized (a) {
      if (c) {
        return;
      }
      c = true;
      e = result;
    }
    b.a(this);
  }
}
