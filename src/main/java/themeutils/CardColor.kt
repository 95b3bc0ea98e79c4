package themeutils

import android.graphics.Color
import android.view.View

/** Paints a service card with the colour its server item gives ("#RRGGBB" or "#AARRGGBB"). */
fun View.setCardColor(color: String?) {
    setBackgroundColor(Color.parseColor(color))
}
