/*
 * Tracks whether any network offers internet access and reports changes to the given
 * SystemCallbacks. A network callback is registered at construction and stays active until
 * shutdown unregisters it. isConnected polls every network on demand, while updateConnectivity
 * recomputes the status when one network changes.
 */
package app.network2

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import coil.util.SystemCallbacks

@SuppressLint("MissingPermission")
class NetworkMonitor(
    val connectivityManager: ConnectivityManager,
    val callbacks: SystemCallbacks,
) : ConnectivityObserver {

    /**
     * Declared above the init block so it is already set when init registers it. Kotlin runs
     * property initializers and init blocks in source order.
     */
    val networkCallback = NetworkCallback(this)

    companion object {
        @JvmStatic
        fun updateConnectivity(monitor: NetworkMonitor, network: Network, isConnected: Boolean) {
            // The changed network counts by the isConnected value passed in, since its
            // capabilities may be stale. Each other network counts by its INTERNET capability. So
            // if network A is lost but network B has internet, the result is still true.
            val isOnline = monitor.connectivityManager.allNetworks.any {
                if (it == network) {
                    isConnected
                } else {
                    monitor.connectivityManager.getNetworkCapabilities(it)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        ?: false
                }
            }
            monitor.callbacks.onConnectivityChange(isOnline)
        }
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback,
        )
    }

    override fun isConnected(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
