package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import clientconfig.ApiClientConfig;

/**
 * An API: its name, the builder of its client and the key its client is registered under.
 */
public class ApiDescriptor<O> extends r3.Api<O> {
  /**
   * Builds the client of this API for each connection.
   */
  public final ClientBuilder<?, O> builder;

  public ApiDescriptor(String name, ClientBuilder<?, O> builder, ClientKey<?> key) {
    super(name, key);
    this.builder = builder;
  }

  /**
   * Key of a client; keys are equal only to themselves.
   */
  public static class ClientKey<C extends Client> extends r3.Api.AnyClientKey<C> {
  }

  /**
   * Builds one client; callbacks receive its connection events and connectionFailedListener its
   * failures.
   */
  public abstract static class ClientBuilder<T extends Client, O> extends r3.Api.AbstractClientBuilder<T, O> {
    public abstract T buildClient(Context context, Looper looper, ApiClientConfig clientSettings, O apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener);
  }

  /**
   * Marks the clients of these APIs; it adds nothing to the base client.
   */
  public interface Client extends r3.Api.Client {
  }
}
