/*
 * Callable effect that paints the activity window's status bar in the scheme's primary color and
 * chooses light or dark status-bar appearance from that color's brightness.
 */
package app.theme

import android.app.Activity
import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

internal class StatusBarColorEffect(
    private val view: View,
    private val colorScheme: ColorScheme,
    private val darkTheme: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The view's context must itself be an Activity; otherwise the cast throws.
        val window = (view.context as Activity).window
        window.statusBarColor = colorScheme.primary.toArgb()
        // A primary color with luminance above 0.5 counts as bright, so the status bar is set to
        // its light appearance.
        WindowCompat.getInsetsController(
            window,
            view
        ).isAppearanceLightStatusBars = colorScheme.primary.luminance() > 0.5f
    }
}
