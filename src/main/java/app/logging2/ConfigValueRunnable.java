/*
 * Looks up an integer feature flag for the app's package and hands it back through a shared
 * AtomicReference to a thread waiting on that reference.
 */
package app.logging2;

import com.google.android.gms.measurement.internal.zzdu;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigValueRunnable implements Runnable {
  public final EventManager owner;
  public final AtomicReference result;

  public ConfigValueRunnable(EventManager owner, AtomicReference result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    synchronized (this.result) {
      try {
        LogStore logStore = (LogStore) owner.logStore;
        this.result.set(logStore.featureFlags.getIntValue(logStore.getAppInfo().getPackageName(), zzdu.zzN));
      } finally {
        // Notify runs in finally, so a waiting thread wakes even if the lookup throws. The caller
        // must wait on this same reference, because notify needs its monitor.
        this.result.notify();
      }
      return;
    }
  }
}
