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
  static class Client implements r3.a_2.f_2 {
    boolean connected;

    @Override
    public boolean a() {
      return connected;
    }

    @Override
    public void e(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
  }

  static class Method extends ApiMethod<r3.g_2, r3.a_2.b_2> {
    final List<r3.a_2.b_2> ranOn = new ArrayList<>();
    RuntimeException error;

    Method() {
      super(new r3.a_2.c_2<>());
    }

    @Override
    public void run(r3.a_2.b_2 client) {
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
      super(4, new t4.i_2<>());
      this.error = error;
    }

    @Override
    public void register(PendingResultTracker tracker, boolean success) {
    }

    @Override
    public void doExecute(ApiManager.ClientConnection<?> client) {
      if (error != null) {
        ApiClientImplTest.<RuntimeException>sneakyThrow(error);
      }
    }

    Exception failure() {
      return taskSource.a.f;
    }
  }

  private final Client client = new Client();
  private final ApiManager manager = new ApiManager(Looper.getMainLooper());
  private final ApiManager.ClientConnection<?> connection = manager.new ClientConnection<>(client);

  private static int statusCode(Exception e) {
    return ((r3.b_2) e).status.code;
  }

  @Test
  public void methodRunsOnTheClientAndRuntimeErrorsGiveStatusTen() {
    Method ok = new Method();
    Method bad = new Method();
    bad.error = new IllegalStateException("boom");
    new ApiMethodImpl<>(1, ok).runTask(connection);
    new ApiMethodImpl<>(1, bad).runTask(connection);
    assertEquals(List.of(client), ok.ranOn);
    assertFalse(ok.c());
    assertEquals(10, bad.i.code);
    assertEquals("IllegalStateException: boom", bad.i.message);
    Method failed = new Method();
    new ApiMethodImpl<>(1, failed).fail(new Status(8));
    assertEquals(8, failed.i.code);
  }

  @Test
  public void trackerDropsFinishedResultsAndCancelsFlaggedOnes() {
    PendingResultTracker tracker = new PendingResultTracker();
    Method pending = new Method();
    Method done = new Method();
    done.g(new Status(0));
    new ApiMethodImpl<>(1, pending).register(tracker, true);
    new ApiMethodImpl<>(1, done).register(tracker, false);
    assertEquals(Map.of(pending, true), tracker.pendingResults);
    pending.g(new Status(0));
    assertTrue(tracker.pendingResults.isEmpty());

    Method flagged = new Method();
    Method unflagged = new Method();
    t4.i_2<?> flaggedTask = new t4.i_2<>();
    t4.i_2<?> unflaggedTask = new t4.i_2<>();
    tracker.pendingResults.put(flagged, true);
    tracker.pendingResults.put(unflagged, false);
    tracker.pendingTasks.put(flaggedTask, true);
    tracker.pendingTasks.put(unflaggedTask, false);
    tracker.cancelAll(false, new Status(13));
    assertEquals(13, flagged.i.code);
    assertEquals(13, statusCode(flaggedTask.a.f));
    assertFalse(unflagged.c() || unflaggedTask.a.c);
    tracker.cancelAll(true, new Status(14));
    assertEquals(14, unflagged.i.code);
    assertEquals(14, statusCode(unflaggedTask.a.f));
  }

  @Test
  public void removerDropsAFailedResultFromItsManagerOnce() {
    PendingResultManager manager = new PendingResultManager();
    Method method = new Method();
    manager.results.add(method);
    method.removalCallback.set(manager.removalCallback);
    method.setFailedResult(new Status(8));
    assertTrue(manager.results.isEmpty());
    manager.results.add(method);
    method.setFailedResult(new Status(9));
    assertEquals(8, method.i.code);
    assertTrue(manager.results.contains(method));
  }

  @Test
  public void taskCallFailsItsTaskFromEachKindOfError() throws Exception {
    Task remote = new Task(new RemoteException("gone"));
    remote.runTask(connection);
    assertEquals(19, statusCode(remote.failure()));
    assertEquals("RemoteException: gone", ((r3.b_2) remote.failure()).status.message);
    Task dead = new Task(new DeadObjectException("dead"));
    assertThrows(DeadObjectException.class, () -> dead.runTask(connection));
    assertEquals(19, statusCode(dead.failure()));
    RuntimeException boom = new IllegalStateException();
    Task runtime = new Task(boom);
    runtime.runTask(connection);
    assertSame(boom, runtime.failure());
    Task failed = new Task(null);
    failed.fail(new Status(8));
    assertEquals(8, statusCode(failed.failure()));
  }

  @Test
  public void featureCheckCompletesWithFalseUnlessComplete() throws Exception {
    t4.i_2<Boolean> source = new t4.i_2<>();
    new FeatureCheckCall(new ListenerRegistry.Key<>(), source).runTask(connection);
    assertTrue(source.a.c);
    assertEquals(false, source.a.e);
    t4.i_2<Boolean> done = new t4.i_2<>();
    done.a.j(true);
    new FeatureCheckCall(new ListenerRegistry.Key<>(), done).runTask(connection);
    assertEquals(true, done.a.e);
  }

  @Test
  public void connectionRunsWaitingCallsWhenConnectedAndStopsAtADeadClient() {
    Method first = new Method();
    Method second = new Method();
    connection.execute(new ApiMethodImpl<>(1, first));
    connection.execute(new ApiMethodImpl<>(1, second));
    client.connected = true;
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
    connection.onSuspended(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dead.taskSource.a.c);
    assertTrue(later.ranOn.isEmpty());
    connection.execute(new Task(null));
    assertEquals(List.of(client), later.ranOn);
  }

  @Test
  public void availabilityMessageResumesConnectionsOnlyForFalse() {
    Method method = new Method();
    connection.execute(new ApiMethodImpl<>(1, method));
    client.connected = true;
    AvailabilityCallback callback = new AvailabilityCallback(manager);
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
    Thread other = new Thread(() -> connection.onConnectionFailed(new ConnectionResult(4)));
    other.start();
    other.join();
    assertFalse(method.c());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(17, method.i.code);
    assertEquals(17, statusCode(task.failure()));
    assertTrue(connection.waitingCalls.isEmpty());
  }

  @Test
  public void aggregatorCollectsOneResultPerKey() {
    r3.a_2<r3.a_2.d_2> api = new r3.a_2<>("Api", new r3.a_2.c_2<>());
    ApiKey<r3.a_2.d_2> first = new ApiKey<>(api);
    ApiKey<r3.a_2.d_2> second = new ApiKey<>(api);
    assertNotEquals(first, second);
    List<r3.d_2<?>> clients = List.of(new r3.d_2<>(first), new r3.d_2<>(second), new r3.d_2<>(first));
    ResultAggregator ok = new ResultAggregator(clients);
    ok.recordResult(first, new ConnectionResult(0), "one");
    assertFalse(ok.resultTask.a.c);
    ok.recordResult(second, new ConnectionResult(0), "two");
    assertEquals(Map.of(first, "one", second, "two"), ok.resultTask.a.e);
    ResultAggregator failing = new ResultAggregator(clients);
    ConnectionResult error = new ConnectionResult(7);
    failing.recordResult(first, error, "one");
    failing.recordResult(second, new ConnectionResult(0), "two");
    assertSame(error, ((r3.c_2) failing.resultTask.a.f).results.get(first));
    assertEquals(2, ((r3.c_2) failing.resultTask.a.f).results.size());
  }

  @Test
  public void smallPartsDoTheirOneJob() throws Exception {
    UnsupportedApiClient unsupported = new UnsupportedApiClient();
    unsupported.message = "not here";
    assertEquals("not here", assertThrows(UnsupportedOperationException.class, unsupported::connect).getMessage());
    assertEquals("not here", assertThrows(UnsupportedOperationException.class, unsupported::g).getMessage());
    assertEquals("not here", assertThrows(UnsupportedOperationException.class, unsupported::disconnect).getMessage());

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
    Future<Boolean> elsewhere = GacExecutor.executor.submit(flag::get);
    assertFalse(elsewhere.get());
    assertTrue(flag.get());
  }
}
