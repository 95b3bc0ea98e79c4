package androidx.camera.core.processing;

/**
 * Defers DefaultSurfaceProcessor.a for one pending snapshot to whichever executor runs this.
 */
public final class PendingSnapshotRunnable implements Runnable {
    public final DefaultSurfaceProcessor processor;
    public final DefaultSurfaceProcessor.PendingSnapshot snapshot;

    public PendingSnapshotRunnable(final DefaultSurfaceProcessor processor, final AutoValue_DefaultSurfaceProcessor_PendingSnapshot snapshot) {
        this.processor = processor;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        DefaultSurfaceProcessor.a(this.processor, this.snapshot);
    }
}
