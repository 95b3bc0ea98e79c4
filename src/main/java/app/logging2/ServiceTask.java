/*
 * Runs one of three service-side jobs selected by type. Type 0 answers a session id request. Type
 * 1 completes a pending connection to the remote service. Any other type dispatches an event
 * bundle through the event manager. The target and argument casts depend on type, so each instance
 * must be built with matching objects.
 */
package app.logging2;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.V4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzdu;

public final class ServiceTask implements Runnable {
  public final int type;
  public final Object target;
  public final Object argument;

  public ServiceTask(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        // Reports the current session id to the callback, or null when it is unavailable.
        com.google.android.gms.internal.measurement.a0_2 callback = (com.google.android.gms.internal.measurement.a0_2) argument;
        BaseComponent eventManager = (EventManager) this.target;
        LogStore logStore = (LogStore) eventManager.logStore;
        LogStore logStore2 = (LogStore) eventManager.logStore;
        ThreadHelper threadHelper = logStore.threadHelper;
        LogStore.checkComponent(threadHelper);

        ((V4_2) U4_2.e.d.zza()).getClass();

        Long sessionId;
        LogStore logStore3 = (LogStore) threadHelper.logStore;
        FeatureFlags featureFlags = logStore3.featureFlags;
        DiagnosticsLogger logger = logStore3.diagnostics;
        DataManager dataManager = logStore3.dataManager;
        // A session id is returned only when all of these hold: the zzau flag is on, analytics
        // storage consent is granted, the session has not expired at the current wall clock time,
        // and the stored id is nonzero. Every other case yields null.
        if (featureFlags.isEnabled((String) null, zzdu.zzau)) {
          LogStore.checkInitialized(dataManager);
          if (!dataManager.getConsent().zzi(zzah.ANALYTICS_STORAGE)) {
            LogStore.checkCreated(logger);
            logger.analytics.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
          } else {
            LogStore.checkInitialized(dataManager);
            logStore3.clock.getClass();
            if (!dataManager.isSessionExpired(System.currentTimeMillis())) {
              LogStore.checkInitialized(dataManager);
              // A stored value of 0 means no session id, so it is handled the same way as an
              // expired session.
              if (dataManager.sessionId.getValue() != 0L) {
                LogStore.checkInitialized(dataManager);
                sessionId = dataManager.sessionId.getValue();
              } else {
                sessionId = null;
              }
            } else {
              sessionId = null;
            }
          }
        } else {
          LogStore.checkCreated(logger);
          logger.analytics.log("getSessionId has been disabled.");
          sessionId = null;
        }

        // A found id goes to the callback through EventSender. Otherwise the callback receives
        // null directly, and a RemoteException from that reply is only logged.
        if (sessionId != null) {
          EventSender eventSender = logStore2.eventSender;
          LogStore.checkInitialized(eventSender);
          eventSender.sendSessionId(callback, sessionId);
          return;
        }

        try {
          callback.Q0(null);
        } catch (RemoteException ex) {
          DiagnosticsLogger errorLogger = logStore2.diagnostics;
          LogStore.checkCreated(errorLogger);
          errorLogger.errors.logValue(ex, "getSessionId failed with exception");
        }
        return;
      case 1:
        // Holding the owner's monitor makes clearing connecting and installing the service one
        // step for any code that locks the same owner.
        synchronized ((ConnectionOwner) this.target) {
          ConnectionOwner owner = (ConnectionOwner) this.target;
          // connecting is cleared before the check. It is therefore reset even when a service is
          // already connected, in which case the new service is not installed.
          owner.connecting = false;
          if (!owner.connector.isConnected()) {
            DiagnosticsLogger infoLogger = ((LogStore) owner.connector.logStore).diagnostics;
            LogStore.checkCreated(infoLogger);
            infoLogger.connected.log("Connected to remote service");
            ServiceConnector connector = owner.connector;
            RemoteService remoteService = (RemoteService) this.argument;
            connector.checkInitialized();
            // The service is installed before onConnected and startPendingWork, so the pending
            // work finds a bound service.
            connector.service = remoteService;
            connector.onConnected();
            connector.startPendingWork();
          }
        }
        return;
      default:
        // The default branch expects an AppMeasurementDynamiteService target whose event manager
        // receives the bundle.
        AppMeasurementDynamiteService service = ((AppMeasurementDynamiteService) this.target);
        EventManager manager = service.a.eventManager;
        LogStore.checkComponent(manager);
        EventBundle bundle = (EventBundle) this.argument;
        manager.dispatchEvent(bundle);
        return;
    }
  }
}
