/*
 * Reports whether the device currently has a connected network by asking the system connectivity
 * service on each call; nothing is cached between calls.
 */
package com.norvivel.tara.appUtilities.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHandler {
    private final Context context;

    public NetworkHandler(Context context) {
        this.context = context;
    }

    /**
     * Returns false when the connectivity service is missing or there is no active network.
     */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
