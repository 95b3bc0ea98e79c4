/*
 * Lets a dynamic animation drive the worm view's width as a float. getValue reads the layout
 * width, and setValue truncates each value to whole pixels and then requests a layout so the new
 * width shows.
 */
package app.ui.indicator

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat
import com.norvivel.tara.appUtilities.util.ui.components.indicator.WormDotsIndicator

class DotsWidthProperty(@JvmField val indicator: WormDotsIndicator) :
    FloatPropertyCompat<View>("DotsWidth") {

    override fun getValue(view: View): Float {
        return indicator.wormView!!.layoutParams.width.toFloat()
    }

    override fun setValue(view: View, value: Float) {
        indicator.wormView!!.layoutParams.width = value.toInt()
        indicator.wormView!!.requestLayout()
    }
}
