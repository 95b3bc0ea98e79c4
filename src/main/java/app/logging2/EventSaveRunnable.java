/*
 * Saves an event on a background thread. The event is validated, the manager's timestamp is
 * updated with the flag false, and the event is persisted with its count and duration. When the
 * zzam flag is on, the previous event is also logged against it. All inputs are captured at
 * construction, so the runnable can run later without the caller's state.
 */
package app.logging2;

import com.google.android.gms.internal.measurement.W4_2;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzdu;

public final class EventSaveRunnable implements Runnable {
  public final EventManager manager;
  public final zzai event;
  public final long timestamp;
  public final int count;
  public final long duration;
  public final boolean replaceExisting;
  public final zzai previousEvent;

  public EventSaveRunnable(EventManager manager, zzai event, long timestamp, int count, long duration, boolean replaceExisting, zzai previousEvent) {
    this.manager = manager;
    this.event = event;
    this.timestamp = timestamp;
    this.count = count;
    this.duration = duration;
    this.replaceExisting = replaceExisting;
    this.previousEvent = previousEvent;
  }

  @Override
  public final void run() {
    EventManager manager = this.manager;
    zzai zzai = this.event;
    manager.validateEvent(zzai);
    manager.updateTimestamp(this.timestamp, false);
    boolean replaceExisting = this.replaceExisting;
    // The fifth argument is fixed at true here, while replaceExisting comes from the caller.
    EventManager.persistEvent(manager, this.event, this.count, this.duration, true, replaceExisting);
    W4_2.b();
    LogStore logStore = (LogStore) manager.logStore;
    FeatureFlags featureFlags = logStore.featureFlags;
    boolean enabled = featureFlags.isEnabled((String) null, zzdu.zzam);
    if (enabled) {
      EventManager.logPreviousEvent(manager, zzai, this.previousEvent);
    }
  }
}
