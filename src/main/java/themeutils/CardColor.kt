package themeutils

import android.graphics.Color
import android.view.View

/**
 * Paints a service card with the colour its server item gives ("#RRGGBB" or "#AARRGGBB"). With no
 * colour, or one that does not parse, the card is left unpainted, so a recycled row does not keep
 * the colour of the service it showed before.
 */
fun View.setCardColor(color: String?) {
    val parsed = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    if (parsed == null) background = null else setBackgroundColor(parsed)
}
