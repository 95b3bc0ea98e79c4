/*
 * Packs six unrelated deferred jobs behind one Runnable, selected by kind. They are: querying the
 * install referrer service, queueing a request on an EventStore, reading a long feature flag into
 * a waiting AtomicReference, adding a runnable to an EventStore's pending list, running a task
 * continuation, and posting the next queued post to an EventBus. The general constructor takes
 * kind directly, and the other constructors fix it at 0, 3 or 5. The owner and payload casts in
 * run() rely on kind matching their types.
 */
package app.logging2;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzdu;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public final class DeferredTask implements Runnable {
  public final int kind;
  public final Object owner;
  public final Object payload;

  public DeferredTask(int kind, Object owner, Object payload) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        InstallReferrerTask task = (InstallReferrerTask) this.owner;
        ReferrerOwner owner = task.owner;
        String packageName = task.packageName;
        com.google.android.gms.internal.measurement.O_2 referrerService = (com.google.android.gms.internal.measurement.O_2) this.payload;
        LogStore logStore = owner.logStore;
        ErrorLogger errorLogger = logStore.errorLogger;
        LogStore.checkCreated(errorLogger);
        errorLogger.checkInitialized();
        Bundle bundle = new Bundle();
        bundle.putString("package_name", packageName);
        // The referrer service is queried with a bundle that names only the package. A null reply
        // or any exception is logged rather than thrown.
        try {
          if (referrerService.a1(bundle) == null) {
            DiagnosticsLogger logger = logStore.diagnostics;
            LogStore.checkCreated(logger);
            logger.errors.log("Install Referrer Service returned a null response");
          }
        } catch (Exception e3) {
          DiagnosticsLogger infoLogger = logStore.diagnostics;
          LogStore.checkCreated(infoLogger);
          infoLogger.errors.logValue(e3.getMessage(), "Exception occurred while retrieving the Install Referrer");
        }
        ErrorLogger errorLogger2 = logStore.errorLogger;
        LogStore.checkCreated(errorLogger2);
        errorLogger2.checkInitialized();
        throw new IllegalStateException("Unexpected call on client side");
      case 1:
        EventStore store = ((ReferrerHolder) this.owner).eventStore;
        store.checkInitialized();
        store.queueRequest((zzq) this.payload);
        return;
      case 2:
        // Uses the same handshake as the other flag readers: the value is set under the
        // reference's monitor, and notify runs in finally so the waiting thread always wakes.
        synchronized ((AtomicReference) payload) {
          try {
            AtomicReference reference = (AtomicReference) payload;
            LogStore logStore2 = (LogStore) ((EventManager) this.owner).logStore;
            reference.set(logStore2.featureFlags.getLongValue(logStore2.getAppInfo().getPackageName(), zzdu.zzM));
          } finally {
            ((AtomicReference) payload).notify();
          }
          return;
        }
      case 3:
        // Queues the runnable on the store and processes pending work.
        EventStore storage = (EventStore) payload;
        storage.checkInitialized();
        Runnable task2 = (Runnable) this.owner;
        storage.getWorker().checkInitialized();
        // The pending list is created lazily on first use. flushPending then processes it,
        // including the runnable just added.
        if (storage.pendingTasks == null) {
          storage.pendingTasks = new ArrayList<>();
        }
        storage.pendingTasks.add(task2);
        storage.flushPending();
        return;
      case 4:
        // Runs the continuation on the previous task's result and forwards the outcome.
        tasks.ContinuationHandler handler = (tasks.ContinuationHandler) this.owner;
        Task continuationTask;
        try {
          continuationTask = handler.continuation.then(((Task) payload).k());
        } catch (RuntimeExecutionException e) {
          // A RuntimeExecutionException wraps the previous task's failure. Its cause is forwarded
          // when it is an Exception, otherwise the wrapper itself is, so the handler sees the
          // underlying error where possible.
          if (e.getCause() instanceof Exception) {
            handler.onFailure((Exception) e.getCause());
            return;
          }
          handler.onFailure(e);
          return;
        } catch (CancellationException e2) {
          handler.onCanceled();
          return;
        } catch (Exception e) {
          handler.onFailure(e);
          return;
        }
        // A null continuation result fails the chained task. Otherwise the handler is attached to
        // the returned task three times with the shared executor.
        if (continuationTask == null) {
          handler.onFailure(new NullPointerException("Continuation returned null"));
        } else {
          tasks.TaskExecutor executor = tasks.Executor2.executor;
          continuationTask.e(executor, handler);
          continuationTask.d(executor, handler);
          continuationTask.a(executor, handler);
        }
        return;
      default:
        // Each run consumes exactly one post, and running with an empty queue throws. Runs
        // therefore must not outnumber enqueued posts.
        events.QueuedPost post = ((events.PostQueue) payload).poll();
        if (post == null) {
          throw new IllegalStateException("No pending post available");
        }
        ((EventBus) this.owner).b(post);
        return;
    }
  }

  public DeferredTask(InstallReferrerTask owner, com.google.android.gms.internal.measurement.O_2 payload, InstallReferrerTask referrerTask) {
    kind = 0;
    this.owner = owner;
    this.payload = payload;
  }

  public DeferredTask(EventStore payload, Runnable owner) {
    kind = 3;
    this.payload = payload;
    this.owner = owner;
  }

  /**
   * Creates this task's own empty post queue. The EventBus path polls this queue, so it must be
   * filled before each run.
   */
  public DeferredTask(EventBus owner) {
    kind = 5;
    this.owner = owner;
    payload = new events.PostQueue();
  }
}
