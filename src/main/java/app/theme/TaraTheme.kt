/*
 * Picks the dark or light color scheme, then wraps the content in MaterialTheme with the app
 * typography. Outside edit mode, it also registers a side effect that applies the status-bar color
 * after composition.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView

/**
 * Material 3 theme of the app; also tints the status bar with the primary color.
 */
object TaraTheme {

    /**
     * Sets only primary, secondary and tertiary; every other role keeps the default from
     * darkColorScheme.
     */
    val darkColorScheme = darkColorScheme(
        primary    = Color(AppColors.primary.toULong()),
        secondary  = Color(AppColors.secondary.toULong()),
        tertiary   = Color(AppColors.accent.toULong())
    )

    /**
     * Beyond the three brand roles, it also sets background, surface and error; roles not named
     * here keep the defaults from lightColorScheme.
     */
    private val lightColorScheme = lightColorScheme(
        primary    = Color(AppColors.primary.toULong()),
        secondary  = Color(AppColors.secondary.toULong()),
        tertiary   = Color(AppColors.accent.toULong()),
        background = Color(AppColors.onPrimary.toULong()),
        surface    = Color(AppColors.onSecondary.toULong()),
        error      = Color(AppColors.surface.toULong())
    )

    @Composable
    fun TaraComposeTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme

        val view = LocalView.current
        // Edit mode is the layout preview, which has no real Activity window for the effect to
        // change.
        if (!view.isInEditMode) {
            // Keyed on all three inputs, so a new effect object is built only when the view,
            // scheme or theme flag changes.
            val statusBarColorEffect = remember(view, colorScheme, darkTheme) {
                StatusBarColorEffect(view, colorScheme, darkTheme)
            }
            // SideEffect runs the effect after every successful composition, so the status bar
            // follows the current scheme.
            SideEffect(statusBarColorEffect)
        }

        MaterialTheme(
            colorScheme = colorScheme,
            typography  = TaraTypography.typography,
            content     = content
        )
    }
}
