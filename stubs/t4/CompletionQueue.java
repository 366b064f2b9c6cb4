// Stand-in for the tasks library's completion queue: wakes whoever waits on a task once it completes.
package t4;

public class CompletionQueue {
  public void flush(Task<?> task) {
    synchronized (task.lock) {
      task.lock.notifyAll();
    }
  }
}
