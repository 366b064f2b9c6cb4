// Stand-in for the base of a client of a service in the services host, which this machine lacks: keeps what it is given and never connects.
package v3;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ServiceClient implements r3.Api.Client {
  public final Context context;
  public final Looper looper;
  public final GoogleApiClient.ConnectionCallbacks callbacks;
  public final GoogleApiClient.ConnectionFailedListener failedListener;
  public final String tag;

  public ServiceClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener failedListener, String tag) {
    this.context = context;
    this.looper = looper;
    this.callbacks = callbacks;
    this.failedListener = failedListener;
    this.tag = tag;
  }

  /** Never connected: there is no service to connect to. */
  @Override
  public boolean isConnected() {
    return false;
  }

  @Override
  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.append(prefix).append("tag=").println(tag);
    writer.append(prefix).append("connected=").println(isConnected());
  }

  /** Connection callbacks of the service. */
  public interface BrokerCallbacks {
  }
}
