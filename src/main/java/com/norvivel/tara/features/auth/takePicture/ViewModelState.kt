package com.norvivel.tara.features.auth.takePicture

import android.content.Context
import android.graphics.Bitmap
import com.norvivel.tara.R

/** The state of one request of a screen: idle, running, done with data, or failed with a message. */
sealed class ViewModelState<out T> {
    object Idle : ViewModelState<Nothing>()
    class Loading<T> : ViewModelState<T>()
    class Success<T>(val data: T) : ViewModelState<T>()
    class Error<T>(val errorMessage: Text? = null) : ViewModelState<T>()

    /** A message given as a string resource. */
    class Text(private val resId: Int) {
        fun asString(context: Context) = context.getString(resId)
    }
}

/** The cropped picture of one side of the ID card. */
typealias ResponseCardShape = Bitmap

/** Hands a result to handler as a state: no value (or false) is a failure, any other value a success. */
fun <T> T?.withViewModelState(handler: (ViewModelState<T?>?) -> Unit) =
    handler(if (this == null || this == false) ViewModelState.Error(ViewModelState.Text(R.string.oops_error_occurred_title)) else ViewModelState.Success(this))

enum class EnumAuthSteps { PERSONAL_INFO }

object NavigationGraph {
    /** After the ID card the user goes on from the authorization hub, which lists the remaining steps. */
    val ACTION_go_personalInfo = R.id.authorizationHubFragment
}
