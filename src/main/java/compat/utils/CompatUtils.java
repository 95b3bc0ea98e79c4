/*
 * Thin static wrappers around newer Android APIs: a font weight ("wght") variation axis, and a job
 * constraint that requires the battery not to be low.
 */
package compat.utils;

import android.app.job.JobInfo;
import android.graphics.fonts.FontVariationAxis;

public final class CompatUtils {

    public static FontVariationAxis createWeightAxis(float weightValue) {
        return new FontVariationAxis("wght", weightValue);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder) {
        builder.setRequiresBatteryNotLow(true);
    }
}
