/*
 * Adds a content-URI trigger to a JobInfo builder so the job runs when that content changes.
 */
package app.compat;

import android.app.job.JobInfo;

public final class JobTriggerHelper {
    public static void addContentUriTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri trigger) {
        builder.addTriggerContentUri(trigger);
    }
}
