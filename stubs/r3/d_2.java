// Stand-in for the services library's API handle: holds the key of its API.
package r3;

import app.api.internal.ApiKey;

public class d_2<O extends a_2.d_2> {
  public final ApiKey<O> d;

  public d_2(ApiKey<O> d) {
    this.d = d;
  }
}
