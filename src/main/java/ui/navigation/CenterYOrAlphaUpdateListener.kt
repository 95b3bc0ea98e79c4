/*
 * For type 0 it copies the animator's CENTER_Y value into a curved navigation view's centerY and
 * redraws, and for any other type it sets the animated Float as alpha on the d field of a c_2
 * target.
 */
package ui.navigation

import android.animation.ValueAnimator
import com.norvivel.tara.appUtilities.util.ui.components.bottomNavigation.CurvedBottomNavigationView

class CenterYOrAlphaUpdateListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type){
            0->{
                val v: CurvedBottomNavigationView = target as CurvedBottomNavigationView
                v.centerY = animation.getAnimatedValue("CENTER_Y") as Float
                v.invalidate()
            }
            else ->{
                val t = target as com.google.android.material.textfield.c_2
                val alpha = animation.animatedValue as Float
                t.d.alpha = alpha
            }
        }
    }
}
