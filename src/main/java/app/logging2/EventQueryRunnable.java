/*
 * Prepares an event query on the worker thread. It gets the service connector, checks that the
 * connector is initialized and that this is the worker thread, and builds request info with false.
 * It then queues an EventQueryTask carrying the event name, origin, includeSystem flag and
 * callback. Running the query and replying to the callback happen in EventQueryTask, not here.
 */
package app.logging2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

public final class EventQueryRunnable implements Runnable {
  public final AppMeasurementDynamiteService service;
  public final com.google.android.gms.internal.measurement.a0_2 callback;
  public final String eventName;
  public final String origin;
  public final boolean includeSystem;

  public EventQueryRunnable(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.a0_2 callback, String eventName, String origin, boolean includeSystem) {
    this.service = service;
    this.callback = callback;
    this.eventName = eventName;
    this.origin = origin;
    this.includeSystem = includeSystem;
  }

  @Override
  public final void run() {
    ServiceConnector connector = this.service.a.getConnector();
    connector.checkInitialized();
    connector.checkWorkerThread();
    zzq zzq = connector.buildRequestInfo(false);
    connector.runTask(new EventQueryTask(connector, this.eventName, this.origin, zzq, this.includeSystem, this.callback));
  }
}
