/*
 * Connects a delayed task queue to the upload scheduler. When the delay fires, runUpload makes
 * sure the scheduler is initialized, logs a verbose note and starts an upload through the
 * scheduler's uploader.
 */
package app.logging2;

/** Delayed task that starts an upload when it runs. */
public final class DelayedUploadRunnable extends DelayedTask {
  public final UploadScheduler owner;

  public DelayedUploadRunnable(UploadScheduler owner, TaskQueue taskQueue) {
    super(taskQueue);
    this.owner = owner;
  }

  @Override
  public final void runUpload() {
    UploadScheduler scheduler = owner;
    scheduler.ensureInitialized();
    LogStore logStore = (LogStore) scheduler.logStore;
    DiagnosticsLogger logger = logStore.diagnostics;
    LogStore.checkCreated(logger);
    logger.verbose.log("Starting upload from DelayedRunnable");
    scheduler.uploader.upload();
  }
}
