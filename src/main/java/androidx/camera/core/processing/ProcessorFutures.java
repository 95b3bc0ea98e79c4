/*
 * Returns a future already complete with a null value; the IntRange annotations mark quality and
 * rotation ranges of 0 to 100 and 0 to 359 but are not checked at run time.
 */
package androidx.camera.core.processing;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.futures.Futures;

import concurrent.ListenableFuture;

public final class ProcessorFutures {
    @NonNull
    public static ListenableFuture immediateNullFuture(final SurfaceProcessorInternal surfaceProcessorInternal, @IntRange(from = 0L, to = 100L) final int jpegQuality, @IntRange(from = 0L, to = 359L) final int rotationDegrees) {
        return Futures.immediateFuture(null);
    }
}
