/*
 * Shared static networking helpers. One builds OkHttp clients whose interceptor refuses requests
 * while no usable network is active. Another relays ConnectivityManager callbacks to registered
 * listeners, and a third resolves the website ID. registerCallback must run before listeners
 * receive anything, and unregisterCallback stops delivery; each does nothing when already in the
 * requested state. The website ID is cached in static fields and recomputed only when Crisp
 * reports a different one.
 */
package im.crisp.client.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.Crisp;
import im.crisp.client.internal.exception.CrispException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkUtils {

    private static final String BASE_URL = "https://app.example/";

    /**
     * Guarded by the class lock through the synchronized add, remove and notify methods.
     */
    private static final ArrayList<ConnectivityListener> listeners = new ArrayList<>();
    /**
     * Non-null exactly while a callback is registered with ConnectivityManager.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    private static String websiteId;
    /**
     * The raw ID that the cached websiteId was derived from, used to detect changes.
     */
    private static String lastWebsiteId;

    public static Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        return checkAndProceed(chain);
    }

    /**
     * Each call builds a new client. The interceptor is added as a network interceptor, so the
     * check runs for each request OkHttp sends over the network, redirects included.
     */
    public static OkHttpClient createHttpClient() {
        ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addNetworkInterceptor(connectivityInterceptor);

        return builder.build();
    }

    public static void onNetworkAvailable() {
        notifyAvailable();
    }

    public static void onNetworkLost() {
        notifyLost();
    }

    public static void unregisterCallback(@NonNull Context context) {
        if (networkCallback != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        } // If is null, it is already unregistered
    }

    /**
     * Reports whether the active network can carry traffic. A null context falls back to
     * Crisp.getContext(), and with no context at all the answer is false.
     */
    public static boolean isNetworkAvailable(@Nullable Context context) {
        if (context == null) {
            context = Crisp.getContext();
        }
        if (context == null) {
            return false;
        }

        try {
            final ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // From Android Q on, the active network counts only if it has a cellular, Wi-Fi or
            // Ethernet transport. A network listing none of these is treated as unavailable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network network = cm.getActiveNetwork();
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities == null) {
                    return false;
                }

                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            } else {
                // Older versions use the legacy NetworkInfo, where a connection still being set up
                // already counts as available.
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo == null) return false;
                return networkInfo.isConnectedOrConnecting();
            }
        } catch (SecurityException e) {
            return false;
        }
    }

    public static void registerCallback(@NonNull Context context) {
        if (networkCallback == null) {
            NetworkRequest networkRequest = new NetworkRequest.Builder().build();
            // The callback only forwards to the static notify methods. onAvailable and onLost fire
            // per network, so losing one network triggers onNetworkLost even while another stays
            // up.
            networkCallback =
                    new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(@NonNull Network network) {
                            NetworkUtils.onNetworkAvailable();
                        }

                        @Override
                        public void onLost(@NonNull Network network) {
                            NetworkUtils.onNetworkLost();
                        }
                    };

            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.registerNetworkCallback(networkRequest, networkCallback);
        } // If is not null, it is already registered
    }

    /**
     * Rejects duplicates by equals and returns false for them. Returns true only when the listener
     * was newly added.
     */
    public static synchronized boolean addListener(ConnectivityListener listener) {
        if (!listeners.contains(listener)) {
            return listeners.add(listener);
        }
        return false;
    }

    /**
     * Returns false when the listener was not registered.
     */
    public static synchronized boolean removeListener(ConnectivityListener listener) {
        if (listeners.contains(listener)) {
            return listeners.remove(listener);
        }
        return false;
    }

    private static synchronized void notifyAvailable() {
        // Runs under the class lock. Iterates over a snapshot, so a listener may add or remove
        // listeners from inside this callback.
        for (ConnectivityListener listener : new ArrayList<>(listeners)) {
            listener.onNetworkAvailable();
        }
    }

    private static synchronized void notifyLost() {
        // Uses the same snapshot iteration as notifyAvailable.
        for (ConnectivityListener listener : new ArrayList<>(listeners)) {
            listener.onNetworkLost();
        }
    }

    /**
     * Returns the cached ID unless nothing is cached yet or Crisp's raw ID differs from the one
     * last parsed. A parsing failure becomes a CrispException and leaves the cache unchanged.
     */
    public static String getWebsiteId() throws CrispException {
        String newWebsiteId = Crisp.getWebsiteId();
        if (websiteId == null || !newWebsiteId.equals(lastWebsiteId)) {
            try {
                URL url = new URL(BASE_URL + newWebsiteId);
                // Keep only the last path segment as the website ID
                String[] split =
                        new URI(url.getProtocol(), url.getHost(), url.getPath(), null)
                                .toURL()
                                .getPath()
                                .split("/");
                // The ID passes through URL and then the multi-argument URI constructor, which
                // percent-encodes characters not allowed in a path. For example, "abc" gives path
                // "/abc" and result "abc", and "a/b" gives "b". "abc/" gives "abc" because split
                // drops trailing empty strings, and "abc?x=1" gives "abc" because the query is not
                // part of the path.
                websiteId = split[split.length - 1];

                // Recorded only after a successful parse, so a failed attempt is retried on the
                // next call.
                lastWebsiteId = newWebsiteId;
            } catch (MalformedURLException | URISyntaxException e) {
                throw new CrispException("Invalid WebsiteID", e);
            }
        }

        return websiteId;
    }

    /**
     * Same as isNetworkAvailable with the Crisp context fallback.
     */
    public static boolean hasNetworkConnection() {
        return NetworkUtils.isNetworkAvailable(null);
    }

    @NonNull
    private static Response checkAndProceed(@NonNull Interceptor.Chain chain) throws IOException {
        // Fails the call before it proceeds. OkHttp reports the IOException to the caller, which
        // for a Retrofit enqueue means onFailure.
        if (!hasNetworkConnection()) {
            throw new IOException("No network connectivity");
        }

        Request original = chain.request();
        return chain.proceed(original);
    }

    /**
     * Methods are called while NetworkUtils holds its class lock, on the thread that delivers
     * ConnectivityManager network callbacks.
     */
    public interface ConnectivityListener {
        void onNetworkAvailable();

        void onNetworkLost();
    }
}
