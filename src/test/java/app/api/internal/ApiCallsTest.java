/*
 * Tests the call machinery directly, with a fake client whose connected flag each test sets.
 * Method records the clients it ran on and can throw. Task throws a chosen exception from
 * doExecute, so each error path of a task call can be checked. The manager sits on the main
 * looper, so anything it posts runs only when a test idles that looper with shadowOf, and state
 * can be checked both before and after queued work runs.
 */
package app.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {
  /** A client whose connected flag the test sets. */
  static class Client implements r3.Api.Client {
    boolean connected;

    @Override
    public boolean isConnected() {
      return connected;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
  }

  /**
   * Its run never sets a result, so it stays pending unless a test completes or fails it.
   */
  static class Method extends ApiMethod<r3.Result, r3.Api.AnyClient> {
    final List<r3.Api.AnyClient> ranOn = new ArrayList<>();
    RuntimeException error;

    Method() {
      super(new r3.Api.AnyClientKey<>());
    }

    @Override
    public void run(r3.Api.AnyClient client) {
      ranOn.add(client);
      if (error != null) {
        throw error;
      }
    }
  }

  /** A task call whose work throws the given exception, or completes nothing. */
  static class Task extends TaskApiCall<Boolean> {
    final Exception error;

    Task(Exception error) {
      // Feature id 4 and a new TaskSource, whose task the error paths below complete.
      super(4, new t4.TaskSource<>());
      this.error = error;
    }

    @Override
    public void register(PendingResultTracker tracker, boolean success) {
    }

    @Override
    public void doExecute(ApiManager.ClientConnection<?> client) {
      if (error != null) {
        // sneakyThrow lets checked exceptions such as RemoteException escape doExecute, whose
        // override declares none.
        ApiClientImplTest.<RuntimeException>sneakyThrow(error);
      }
    }

    Exception failure() {
      return taskSource.task.exception;
    }
  }

  private final Client client = new Client();
  private final ApiManager manager = new ApiManager(Looper.getMainLooper());
  /**
   * The constructor also adds the connection to manager.connections, which the availability test
   * relies on.
   */
  private final ApiManager.ClientConnection<?> connection = manager.new ClientConnection<>(client);

  private static int statusCode(Exception e) {
    return ((r3.ApiException) e).status.code;
  }

  @Test
  public void methodRunsOnTheClientAndRuntimeErrorsGiveStatusTen() {
    Method ok = new Method();
    Method bad = new Method();
    bad.error = new IllegalStateException("boom");
    // runTask does not check the connected flag: client is still disconnected here, yet ok runs on
    // it.
    new ApiMethodImpl<>(1, ok).runTask(connection);
    new ApiMethodImpl<>(1, bad).runTask(connection);
    assertEquals(List.of(client), ok.ranOn);
    assertFalse(ok.isReady());
    // A RuntimeException from run becomes status 10 with the text "SimpleName: message".
    assertEquals(10, bad.status.code);
    assertEquals("IllegalStateException: boom", bad.status.message);
    Method failed = new Method();
    new ApiMethodImpl<>(1, failed).fail(new Status(8));
    assertEquals(8, failed.status.code);
  }

  @Test
  public void trackerDropsFinishedResultsAndCancelsFlaggedOnes() {
    PendingResultTracker tracker = new PendingResultTracker();
    Method pending = new Method();
    Method done = new Method();
    done.complete(new Status(0));
    // register with true records a pending result as flagged, while the already completed one on
    // the next line is not recorded at all.
    new ApiMethodImpl<>(1, pending).register(tracker, true);
    new ApiMethodImpl<>(1, done).register(tracker, false);
    assertEquals(Map.of(pending, true), tracker.pendingResults);
    pending.complete(new Status(0));
    // Completing a tracked result removes it from the tracker without any further call.
    assertTrue(tracker.pendingResults.isEmpty());

    Method flagged = new Method();
    Method unflagged = new Method();
    t4.TaskSource<?> flaggedTask = new t4.TaskSource<>();
    t4.TaskSource<?> unflaggedTask = new t4.TaskSource<>();
    tracker.pendingResults.put(flagged, true);
    tracker.pendingResults.put(unflagged, false);
    tracker.pendingTasks.put(flaggedTask, true);
    tracker.pendingTasks.put(unflaggedTask, false);
    // cancelAll(false, ...) cancels only entries flagged true, results and tasks alike, and tasks
    // fail with an ApiException holding status 13.
    tracker.cancelAll(false, new Status(13));
    assertEquals(13, flagged.status.code);
    assertEquals(13, statusCode(flaggedTask.task.exception));
    assertFalse(unflagged.isReady() || unflaggedTask.task.complete);
    // With true, the unflagged entries left behind are cancelled too.
    tracker.cancelAll(true, new Status(14));
    assertEquals(14, unflagged.status.code);
    assertEquals(14, statusCode(unflaggedTask.task.exception));
  }

  @Test
  public void removerDropsAFailedResultFromItsManagerOnce() {
    PendingResultManager manager = new PendingResultManager();
    Method method = new Method();
    manager.results.add(method);
    method.removalCallback.set(manager.removalCallback);
    // The first failure completes with 8 and leaves results through the callback, which getAndSet
    // also takes away.
    method.setFailedResult(new Status(8));
    assertTrue(manager.results.isEmpty());
    manager.results.add(method);
    // A second failure changes nothing: the status stays 8, and with the callback gone the
    // re-added method stays in results.
    method.setFailedResult(new Status(9));
    assertEquals(8, method.status.code);
    assertTrue(manager.results.contains(method));
  }

  @Test
  public void taskCallFailsItsTaskFromEachKindOfError() throws Exception {
    Task remote = new Task(new RemoteException("gone"));
    // A RemoteException fails the task with toStatus: status 19 and "RemoteException: gone".
    remote.runTask(connection);
    assertEquals(19, statusCode(remote.failure()));
    assertEquals("RemoteException: gone", ((r3.ApiException) remote.failure()).status.message);
    Task dead = new Task(new DeadObjectException("dead"));
    // DeadObjectException is a RemoteException, so the task still fails with 19, but the exception
    // is also rethrown, which is what stops the connection's loop.
    assertThrows(DeadObjectException.class, () -> dead.runTask(connection));
    assertEquals(19, statusCode(dead.failure()));
    RuntimeException boom = new IllegalStateException();
    Task runtime = new Task(boom);
    runtime.runTask(connection);
    // A RuntimeException becomes the task's exception as the same object, not wrapped in a status.
    assertSame(boom, runtime.failure());
    Task failed = new Task(null);
    failed.fail(new Status(8));
    assertEquals(8, statusCode(failed.failure()));
  }

  @Test
  public void featureCheckCompletesWithFalseUnlessComplete() throws Exception {
    t4.TaskSource<Boolean> source = new t4.TaskSource<>();
    // An incomplete source is completed with false, while an already complete one keeps its true.
    new FeatureCheckCall(new ListenerRegistry.Key<>(), source).runTask(connection);
    assertTrue(source.task.complete);
    assertEquals(false, source.task.result);
    t4.TaskSource<Boolean> done = new t4.TaskSource<>();
    done.task.setResult(true);
    new FeatureCheckCall(new ListenerRegistry.Key<>(), done).runTask(connection);
    assertEquals(true, done.task.result);
  }

  @Test
  public void connectionRunsWaitingCallsWhenConnectedAndStopsAtADeadClient() {
    Method first = new Method();
    Method second = new Method();
    connection.execute(new ApiMethodImpl<>(1, first));
    connection.execute(new ApiMethodImpl<>(1, second));
    client.connected = true;
    // The run is posted rather than done inline, so the calls run only after the looper idles, in
    // queue order.
    connection.onConnected(null);
    assertTrue(first.ranOn.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(client), first.ranOn);
    assertEquals(List.of(client), second.ranOn);

    Task dead = new Task(new DeadObjectException());
    Method later = new Method();
    client.connected = false;
    connection.execute(dead);
    connection.execute(new ApiMethodImpl<>(1, later));
    client.connected = true;
    // The posted resume removes dead, which throws DeadObjectException and fails its task, and
    // then stops with later still queued.
    connection.onSuspended(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dead.taskSource.task.complete);
    assertTrue(later.ranOn.isEmpty());
    // Any execute while connected resumes the queue, so later now runs ahead of the new task.
    connection.execute(new Task(null));
    assertEquals(List.of(client), later.ranOn);
  }

  @Test
  public void availabilityMessageResumesConnectionsOnlyForFalse() {
    Method method = new Method();
    connection.execute(new ApiMethodImpl<>(1, method));
    client.connected = true;
    AvailabilityCallback callback = new AvailabilityCallback(manager);
    // With the flag true, the call stays queued even after idling, and false resumes the
    // connection and runs it.
    callback.onAvailabilityChanged(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(method.ranOn.isEmpty());
    callback.onAvailabilityChanged(false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(client), method.ranOn);
  }

  @Test
  public void failureFromAnotherThreadFailsWaitingCallsWithSeventeen() throws Exception {
    Method method = new Method();
    Task task = new Task(null);
    connection.execute(new ApiMethodImpl<>(1, method));
    connection.execute(task);
    // Reported from a thread without the main looper, so onConnectionFailed posts the failure
    // instead of failing calls there.
    Thread other = new Thread(() -> connection.onConnectionFailed(new ConnectionResult(4)));
    other.start();
    other.join();
    assertFalse(method.isReady());
    shadowOf(Looper.getMainLooper()).idle();
    // Every waiting call, method or task, fails with 17 once the posted failure runs, and the
    // queue is emptied.
    assertEquals(17, method.status.code);
    assertEquals(17, statusCode(task.failure()));
    assertTrue(connection.waitingCalls.isEmpty());
  }

  @Test
  public void aggregatorCollectsOneResultPerKey() {
    r3.Api<r3.Api.ApiOptions> api = new r3.Api<>("Api", new r3.Api.AnyClientKey<>());
    ApiKey<r3.Api.ApiOptions> first = new ApiKey<>(api);
    ApiKey<r3.Api.ApiOptions> second = new ApiKey<>(api);
    assertNotEquals(first, second);
    // first appears twice among three handles, yet one result per distinct key, two in all,
    // completes the task.
    List<r3.ApiHandle<?>> clients = List.of(new r3.ApiHandle<>(first), new r3.ApiHandle<>(second), new r3.ApiHandle<>(first));
    ResultAggregator ok = new ResultAggregator(clients);
    ok.recordResult(first, new ConnectionResult(0), "one");
    assertFalse(ok.resultTask.task.complete);
    ok.recordResult(second, new ConnectionResult(0), "two");
    // With both keys in, the task completes with a map from each key to the value it was recorded
    // with.
    assertEquals(Map.of(first, "one", second, "two"), ok.resultTask.task.result);
    ResultAggregator failing = new ResultAggregator(clients);
    ConnectionResult error = new ConnectionResult(7);
    failing.recordResult(first, error, "one");
    failing.recordResult(second, new ConnectionResult(0), "two");
    // A result other than code 0 fails the task with an AvailabilityException whose map holds each
    // key's ConnectionResult.
    assertSame(error, ((r3.AvailabilityException) failing.resultTask.task.exception).results.get(first));
    assertEquals(2, ((r3.AvailabilityException) failing.resultTask.task.exception).results.size());
  }

  @Test
  public void smallPartsDoTheirOneJob() throws Exception {
    UnsupportedApiClient unsupported = new UnsupportedApiClient();
    unsupported.message = "not here";
    assertEquals("not here", assertThrows(UnsupportedOperationException.class, unsupported::connect).getMessage());
    assertEquals("not here", assertThrows(UnsupportedOperationException.class, unsupported::g).getMessage());
    assertEquals("not here", assertThrows(UnsupportedOperationException.class, unsupported::disconnect).getMessage());

    // Each task counts down, then waits up to five seconds for the other, and both report the
    // executor thread's name.
    CountDownLatch both = new CountDownLatch(2);
    List<Future<String>> names = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      names.add(GacExecutor.executor.submit(() -> {
        both.countDown();
        both.await(5, TimeUnit.SECONDS);
        return Thread.currentThread().getName();
      }));
    }
    assertEquals("GAC_Executor", names.get(0).get());
    assertEquals("GAC_Executor", names.get(1).get());
    assertEquals(0, both.getCount());

    ThreadLocalBoolean flag = new ThreadLocalBoolean();
    flag.set(true);
    // The value set on the test thread reads false on the executor thread, so it is held per
    // thread.
    Future<Boolean> elsewhere = GacExecutor.executor.submit(flag::get);
    assertFalse(elsewhere.get());
    assertTrue(flag.get());
  }
}
