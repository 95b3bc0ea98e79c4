package app.acceptors

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.util.safeNavigate

object NavigationUtils {
    /** The report host list for AppMetrica: the one host, over https. */
    fun customHost(host: String): List<String> = listOf("https://$host")

    fun safeNavigate(navController: NavController, directions: NavDirections) = navController.safeNavigate(directions)

    /** The value as the one-element list that list-taking requests send. */
    fun answerOf(value: String): List<String> = listOf(value)
}

/** [NavigationUtils.safeNavigate] as an extension of the controller. */
fun NavController.navigateSafely(directions: NavDirections) = NavigationUtils.safeNavigate(this, directions)
