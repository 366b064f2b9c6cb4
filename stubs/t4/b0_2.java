// Stand-in for the tasks library's completion queue: wakes whoever waits on a task once it completes.
package t4;

public class b0_2 {
  public void a(c0_2<?> task) {
    synchronized (task.a) {
      task.a.notifyAll();
    }
  }
}
