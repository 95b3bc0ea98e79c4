/*
 * Measures engagement time between ticks. When enough time has passed or a send is forced, it
 * records the time under "_et" and restarts its ticker. Both time fields start from
 * SystemClock.elapsedRealtime, so callers must pass ticks from that same clock. Before measuring,
 * each send also stamps a counter with wall clock time.
 */
package app.logging2;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.measurement.internal.zzdu;

/**
 * Tracks how long the user was engaged and reports it as an "_e" event.
 */
public final class EngagementTimer {

  public final ThreadHelper host;
  public final TimerCallback ticker;

  /**
   * startTime marks the start of the current unreported span, and lastReportTime marks the last
   * non-ticker report. Both begin at construction time.
   */
  public long startTime;
  public long lastReportTime;

  public EngagementTimer(ThreadHelper host) {
    this.host = host;
    ticker = new TimerCallback(this, ((LogStore) host.logStore));
    ((LogStore) host.logStore).clock.getClass();
    lastReportTime = startTime = SystemClock.elapsedRealtime();
  }

  /**
   * Must run on the worker thread after the host is initialized. Returns true only when engagement
   * was recorded.
   */
  @WorkerThread
  public final boolean sendEngagement(long ticks, boolean force, boolean isTicker) {
    host.checkInitialized();
    host.checkWorkerThread();
    ((G4_2) F4_2.e.d.zza()).getClass();
    LogStore logStore = ((LogStore) host.logStore);
    FeatureFlags featureFlags = logStore.featureFlags;
    DiagnosticsLogger diagnostics = logStore.diagnostics;
    DataManager dataManager = logStore.dataManager;
    // With the zzad flag on, the counter's last time is stamped only while logging is enabled.
    // With it off, it is always stamped.
    if (featureFlags.isEnabled((String) null, zzdu.zzad)) {
      if (logStore.isEnabled()) {
        LogStore.checkInitialized(dataManager);
        CounterStore counterStore = dataManager.counter;
        logStore.clock.getClass();
        counterStore.setLastTime(System.currentTimeMillis());
      }
    } else {
      LogStore.checkInitialized(dataManager);
      CounterStore counterStore = dataManager.counter;
      logStore.clock.getClass();
      counterStore.setLastTime(System.currentTimeMillis());
    }

    long engagementTime = ticks - startTime;
    // Example: startTime 5000 and ticks 5600 give 600, so an unforced call logs the value and
    // returns false without touching either time field.
    if (!force && engagementTime < 1000) {
      LogStore.checkCreated(diagnostics);
      diagnostics.verbose.logValue(engagementTime, "Screen exposed for less than 1000 ms. Event not sent. time");
      return false;
    }
    // Non-ticker calls measure from the last report instead and move lastReportTime forward. For
    // example, lastReportTime 2000 and ticks 7000 give 5000. Ticker calls keep the value measured
    // from startTime.
    if (!isTicker) {
      engagementTime = ticks - lastReportTime;
      lastReportTime = ticks;
    }
    LogStore.checkCreated(diagnostics);
    diagnostics.verbose.logValue(engagementTime, "Recording user engagement, ms");
    Bundle safeBundle = new Bundle();
    safeBundle.putLong("_et", engagementTime);
    boolean measurementEnabled = logStore.featureFlags.isMeasurementEnabled();
    ConsentManager consentManager = logStore.consentManager;
    LogStore.checkComponent(consentManager);
    EventSender.send(consentManager.resolve(!measurementEnabled), safeBundle, true);
    // Only non-ticker calls emit the "_e" event. Ticker calls still pass the bundle to
    // EventSender.
    if (!isTicker) {
      EventManager eventManager = logStore.eventManager;
      LogStore.checkComponent(eventManager);
      eventManager.emit("auto", "_e", safeBundle);
    }
    // Every successful send restarts the span at ticks and reschedules the ticker with 3600000.
    startTime = ticks;
    ticker.cancel();
    ticker.start(3600000);
    return true;
  }

}
