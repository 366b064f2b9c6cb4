/*
 * Holds a client connection for broker callbacks; it overrides no methods.
 */
package app.api.internal;

public final class BrokerCallbackAdapter implements v3.ServiceClient.BrokerCallbacks {
  public final ApiManager.ClientConnection client;

  public BrokerCallbackAdapter(ApiManager.ClientConnection client) {
    this.client = client;
  }
}
