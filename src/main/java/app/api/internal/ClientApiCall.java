package app.api.internal;

/**
 * A call run through a client connection.
 */
public abstract class ClientApiCall extends ApiCall {
  /**
   * Adds nothing to ApiCall; it marks calls run through a ClientConnection.
   */
  public ClientApiCall(int featureId) {
    super(featureId);
  }
}
