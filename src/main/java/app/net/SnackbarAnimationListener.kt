package app.net

import android.view.View
import android.view.animation.Animation
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView

/** Ends a snackbar's hide animation: the view is gone, then its dismiss listener, if any, is told. */
class SnackbarAnimationListener(private val snackbar: SnackbarView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) {
        snackbar.visibility = View.GONE
        snackbar.dismissListener?.onDismiss()
    }
}
