/*
 * Provides extension functions that let a fragment reach its host activity's toolbar and register
 * or unregister an SMS broadcast receiver. Every helper except setToolbarConfig2 uses a hard cast
 * to MainActivity. Calling those helpers from a fragment that is detached, or hosted by another
 * activity, therefore throws.
 */
package app.ui.util

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.Fragment
import app.ui.main.ToolbarHost
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.Toolbar
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.features.login.TaraSMSBroadcastReceiver
import com.norvivel.tara.features.mainActivity.MainActivity

/**
 * Helpers for Fragments to interact with the shared Toolbar and to register the SMS receiver.
 * */

fun Fragment.showMainToolbar() {
    (activity as MainActivity).showToolbar()
}

fun Fragment.hideMainToolbar() {
    (activity as MainActivity).hideToolbar()
}

fun Fragment.setToolbarTitle(title: String) {
    (activity as MainActivity).toolbar.setTitle(title)
}

/**
 * Uses a safe cast to ToolbarHost, so a host without that interface gets no config instead of
 * throwing.
 */
fun Fragment.setToolbarConfig2(config: ToolbarConfig) {
    (activity as? ToolbarHost)?.setToolbarConfig(config)
        ?: Toolbar(requireContext())
}


fun BaseFragment<*, *>.registerSmsReceiver(receiver: TaraSMSBroadcastReceiver, intentFilter: IntentFilter) {
    // API 33 and above register the receiver as exported. Older versions register directly on the
    // activity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        (activity as MainActivity).registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        (activity as MainActivity).registerReceiver(receiver, intentFilter)
    }
}

/**
 * Pass the same receiver instance that was given to registerSmsReceiver. Android throws
 * IllegalArgumentException when asked to unregister a receiver that is not registered.
 */
fun BaseFragment<*, *>.unregisterSmsReceiver(receiver: TaraSMSBroadcastReceiver) {
    (activity as MainActivity).unregisterReceiver(receiver)
}
