package app.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;
import java.util.Map;

public final class ResultAggregator {
  public final q.a_2<ApiKey<?>, ConnectionResult> results;
  public final q.a_2<ApiKey<?>, String> errorMessages = new q.a_2<>();
  public final t4.i_2<Map<ApiKey<?>, String>> resultTask = new t4.i_2<>();
  public int remaining;
  public boolean hasFailure = false;

  public ResultAggregator(Iterable<? extends r3.d_2<?>> apiClients) {
    this.results = new q.a_2<>();
    Iterator iterator = apiClients.iterator();

    while(iterator.hasNext()) {
      r3.d_2<?> apiClient = (r3.d_2)iterator.next();
      // Keys start mapped to null; duplicate keys collapse, so remaining counts distinct keys.
      this.results.put(apiClient.d, null);
    }

    this.remaining = (this.results.keySet()).size();
  }

  public final void recordResult(ApiKey<?> key, ConnectionResult connectionResult, String clientName) {
    this.results.put(key, connectionResult);
    this.errorMessages.put(key, clientName);
    --this.remaining;
    if (!connectionResult.j()) {
      this.hasFailure = true;
    }

    // Settles once, when the count reaches zero; with three clients the third recordResult does
    // it, failing with all results if any failed, otherwise succeeding with the collected strings.
    if (this.remaining != 0) {
      return;
    }

    if (this.hasFailure) {
      r3.c_2 error = new r3.c_2(this.results);
      this.resultTask.a.i(error);
    } else {
      this.resultTask.a.j(this.errorMessages);
    }

  }
}
