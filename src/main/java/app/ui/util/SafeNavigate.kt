package app.ui.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates only while the current destination still has the action, so a second quick tap does nothing. */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

fun NavController.safeNavigate(@IdRes resId: Int, args: android.os.Bundle? = null) {
    if (currentDestination?.getAction(resId) != null) navigate(resId, args)
}

/** Goes back only when there is a screen to go back to. */
fun NavController.safeback() {
    if (previousBackStackEntry != null) popBackStack()
}

fun Fragment.safeNavigate(@IdRes resId: Int) = findNavController().safeNavigate(resId)
