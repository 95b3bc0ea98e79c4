/*
 * Runs one of two deferred actions chosen by kind. Kind 0 reads a string feature flag for the
 * app's package into a shared AtomicReference and wakes its waiter. Any other kind asks the
 * connected remote service to reset its data. The payload is an AtomicReference for kind 0 and a
 * request object otherwise.
 */
package app.logging2;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzdu;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class DataTask implements Runnable {
  public final int kind;
  public final AppComponent owner;
  public final Object payload;

  public DataTask(AppComponent owner, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // Holding the reference's monitor lets the notify below reach a thread waiting on it.
        // Notify sits in finally so the waiter wakes even when the lookup fails.
        synchronized ((AtomicReference) payload) {
          try {
            AtomicReference reference = (AtomicReference) payload;
            LogStore logStore = (LogStore) ((EventManager) this.owner).logStore;
            reference.set(logStore.featureFlags.getStringValue(logStore.getAppInfo().getPackageName(), zzdu.zzL));
          } finally {
            ((AtomicReference) payload).notify();
          }
          return;
        }
      default:
        zzq zzq = (zzq) payload;
        ServiceConnector connector = (ServiceConnector) this.owner;
        LogStore logStore = (LogStore) connector.logStore;
        RemoteService service = connector.service;
        if (service == null) {
          DiagnosticsLogger logger = logStore.diagnostics;
          LogStore.checkCreated(logger);
          logger.errors.log("Failed to reset data on the service: not connected to service");
        } else {
          try {
            service.resetData(zzq);
          } catch (RemoteException e2) {
            DiagnosticsLogger logger = logStore.diagnostics;
            LogStore.checkCreated(logger);
            logger.errors.logValue(e2, "Failed to reset data on the service: remote exception");
          }
          // Runs after a reset attempt whether it succeeded or threw RemoteException, but not when
          // no service is bound.
          connector.onConnected();
        }
        return;
    }
  }
}
