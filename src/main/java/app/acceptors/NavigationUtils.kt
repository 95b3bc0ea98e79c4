package app.acceptors

import androidx.navigation.NavController
import androidx.navigation.NavDirections

object NavigationUtils {
    /** The report host list for AppMetrica: the one host, over https. */
    fun customHost(host: String): List<String> = listOf("https://$host")

    /**
     * Navigates only when the screen shown knows the action, so a second tap that arrives after
     * the first one already left the screen does nothing instead of throwing.
     */
    fun safeNavigate(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    /** The value as the one-element list that list-taking requests send. */
    fun answerOf(value: String): List<String> = listOf(value)
}

/** [NavigationUtils.safeNavigate] as an extension of the controller. */
fun NavController.navigateSafely(directions: NavDirections) = NavigationUtils.safeNavigate(this, directions)
