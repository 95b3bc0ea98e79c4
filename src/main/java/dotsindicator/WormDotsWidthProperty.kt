/*
 * Exposes the width of the indicator's l view as an animatable float so dynamic animations can
 * stretch it; the view passed in by the animation is ignored.
 */
package dotsindicator

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormDotsWidthProperty(private val indicator: WormDotsIndicator) :
    FloatPropertyCompat<View>("DotsWidth") {
    override fun getValue(view: View): Float {
        return indicator.l!!.layoutParams.width.toFloat()
    }

    override fun setValue(view: View, value: Float) {
        // The new width applies only after the layout request.
        indicator.l!!.layoutParams.width = value.toInt()
        indicator.l!!.requestLayout()
    }
}
