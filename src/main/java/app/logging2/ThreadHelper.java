/*
 * Groups worker-thread helpers for the log store. It builds a task factory, an engagement timer
 * and a lifecycle helper around itself, reports that it needs no separate initialization, and
 * creates a main-looper handler on the first initHandler call.
 */
package app.logging2;

import android.os.Looper;

import androidx.annotation.WorkerThread;

public final class ThreadHelper extends AppComponent {
  public com.google.android.gms.internal.measurement.S_2 handler;
  public final TaskFactory taskFactory;
  public final EngagementTimer engagementTimer;
  public final LifecycleHelper lifecycleHelper;

  public ThreadHelper(LogStore logStore) {
    super(logStore);
    taskFactory = new TaskFactory(this);
    engagementTimer = new EngagementTimer(this);
    lifecycleHelper = new LifecycleHelper(this);
  }

  @Override
  public final boolean needsInitialization() {
    return false;
  }

  @WorkerThread
  public final void initHandler() {
    checkInitialized();

    // The handler is created once and reused on later calls.
    if (handler == null) {
      handler = new com.google.android.gms.internal.measurement.S_2(Looper.getMainLooper());
    }
  }
}
