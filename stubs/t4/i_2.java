// Stand-in for the tasks library's task source: completes its task.
package t4;

public class i_2<T> {
  public final c0_2<T> a = new c0_2<>();

  /** Fails the task. */
  public void a(Exception e) {
    a.i(e);
  }
}
