// Stand-in for a thread factory that gives its threads one name.
package c4;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
  public final String name;

  public NamedThreadFactory(String name) {
    this.name = name;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, name);
  }
}
