// Stand-in for the tasks library's task: completes once, with a result or an exception.
package t4;

public class Task<T> {
  public final Object lock = new Object();

  public final CompletionQueue completionQueue = new CompletionQueue();

  public boolean complete;

  public T result;

  public Exception exception;

  /** Fails the task unless it is complete. */
  public void setException(Exception exception) {
    synchronized (lock) {
      if (complete) {
        return;
      }
      complete = true;
      this.exception = exception;
    }
    completionQueue.flush(this);
  }

  /** Completes the task with the result unless it is complete. */
  public void setResult(T result) {
    synchronized (lock) {
      if (complete) {
        return;
      }
      complete = true;
      this.result = result;
    }
    completionQueue.flush(this);
  }
}
