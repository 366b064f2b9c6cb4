// Stand-in for the tasks library's task source: completes its task.
package t4;

public class TaskSource<T> {
  public final Task<T> task = new Task<>();

  public void setException(Exception e) {
    // A later call is ignored here; the library's task source throws.
    task.setException(e);
  }
}
