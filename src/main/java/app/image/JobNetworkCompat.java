/*
 * Makes a job wait for a network matching the given request.
 */
package app.image;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkCompat {
    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
