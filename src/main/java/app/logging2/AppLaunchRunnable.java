/*
 * Runs one of two deferred actions chosen by kind. Kind 0 turns measurement on or off through an
 * EventManager. Any other kind sends an app launch request to the connected remote service. The
 * owner and payload are cast according to kind, so a mismatched kind makes run() throw
 * ClassCastException.
 */
package app.logging2;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class AppLaunchRunnable implements Runnable {
  public final int kind;
  public final AppComponent owner;
  public final Object payload;

  public AppLaunchRunnable(AppComponent owner, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    // Any kind other than 0 takes the app launch path.
    switch (kind) {
      case 0:
        ((EventManager) owner).setMeasurementEnabled((Boolean) payload, true);
        return;
      default:
        zzq zzq = (zzq) payload;
        ServiceConnector connector = (ServiceConnector) this.owner;
        LogStore logStore = (LogStore) connector.logStore;
        RemoteService remoteService = connector.service;
        // With no bound service, the launch is logged as discarded and is not retried here.
        if (remoteService == null) {
          DiagnosticsLogger logger = logStore.diagnostics;
          LogStore.checkCreated(logger);
          logger.errors.log("Discarding data. Failed to send app launch");
        } else {
          try {
            // Sends the launch, flushes batched events, sends again with a null callback, then
            // calls onConnected. A RemoteException at any step skips the steps after it.
            remoteService.sendAppLaunch(zzq);
            logStore.getEventBatcher().flush();
            connector.sendWithCallback(remoteService, null, zzq);
            connector.onConnected();
          } catch (RemoteException e1) {
            DiagnosticsLogger logger = logStore.diagnostics;
            LogStore.checkCreated(logger);
            logger.errors.logValue(e1, "Failed to send app launch to the service");
          }
        }
        return;
    }
  }
}
