// Stand-in for the services library's API handle: holds the key of its API.
package r3;

import app.api.internal.ApiKey;

public class ApiHandle<O extends Api.ApiOptions> {
  public final ApiKey<O> apiKey;

  public ApiHandle(ApiKey<O> apiKey) {
    this.apiKey = apiKey;
  }
}
