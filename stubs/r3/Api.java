// Stand-in for the services library's API description: its name and its client key, with the nested client types.
package r3;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class Api<O> {
  public final String name;

  public final AnyClientKey<?> key;

  public Api(String name, AnyClientKey<?> key) {
    this.name = name;
    this.key = key;
  }

  public AnyClientKey<?> getClientKey() {
    return key;
  }

  /** Builds the API's client. */
  public abstract static class AbstractClientBuilder<T, O> {
  }

  public interface AnyClient {
  }

  /** A client key; keys are equal only to themselves. */
  public static class AnyClientKey<C> {
  }

  public interface ApiOptions {
  }

  public interface Client extends AnyClient {
    /** True while connected. */
    boolean isConnected();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
  }
}
