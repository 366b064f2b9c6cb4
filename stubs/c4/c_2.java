// Stand-in for a thread factory that gives its threads one name.
package c4;

import java.util.concurrent.ThreadFactory;

public class c_2 implements ThreadFactory {
  public final String name;

  public c_2(String name) {
    this.name = name;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, name);
  }
}
