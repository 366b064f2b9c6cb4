/*
 * Collects one connection result per API key and completes a task once the expected number of
 * reports has arrived.
 */
package app.api.internal;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;
import java.util.Map;

public final class ResultAggregator {
  public final ArrayMap<ApiKey<?>, ConnectionResult> results;
  public final ArrayMap<ApiKey<?>, String> errorMessages = new ArrayMap<>();
  public final t4.TaskSource<Map<ApiKey<?>, String>> resultTask = new t4.TaskSource<>();
  public int remaining;
  public boolean hasFailure = false;

  public ResultAggregator(Iterable<? extends r3.ApiHandle<?>> apiClients) {
    this.results = new ArrayMap<>();
    Iterator iterator = apiClients.iterator();

    while(iterator.hasNext()) {
      r3.ApiHandle<?> apiClient = (r3.ApiHandle)iterator.next();
      this.results.put(apiClient.apiKey, null);
    }

    // Counted after insertion, so handles with equal keys count once; with no handles this starts
    // at zero.
    this.remaining = (this.results.keySet()).size();
  }

  public final void recordResult(ApiKey<?> key, ConnectionResult connectionResult, String clientName) {
    this.results.put(key, connectionResult);
    this.errorMessages.put(key, clientName);
    // Every call decrements, whatever the key; for two keys, a success then a failure takes the
    // count 2, 1, 0 and fails the task.
    --this.remaining;
    if (!connectionResult.isSuccess()) {
      this.hasFailure = true;
    }

    if (this.remaining != 0) {
      return;
    }

    if (this.hasFailure) {
      // The exception carries every key's result, successes included.
      r3.AvailabilityException error = new r3.AvailabilityException(this.results);
      this.resultTask.task.setException(error);
    } else {
      this.resultTask.task.setResult(this.errorMessages);
    }

  }
}
