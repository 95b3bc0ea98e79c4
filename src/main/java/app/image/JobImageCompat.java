/*
 * Two unrelated one-line setters: marks a job as important while the app is in the foreground, and
 * clears an image decoder's post-processor.
 */
package app.image;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;

public final class JobImageCompat {
    public static void applyImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void clearPostProcessor(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }
}
