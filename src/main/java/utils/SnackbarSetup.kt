package utils

import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView

/** Plays the snackbar's show animation (its hide animation runs on show's timer). */
fun SnackbarView?.setupSnackbar() {
    this?.container?.startAnimation(showAnimation)
}
