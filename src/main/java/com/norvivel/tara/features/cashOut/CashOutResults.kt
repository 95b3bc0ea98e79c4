package com.norvivel.tara.features.cashOut

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details

/** The fragment-result key under which the sheet tells its caller that the cash-out went through. */
const val CASH_OUT_RESULT_KEY = "cashOutResult"

/** A cash-out request's state as the sheet's observers take it. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    class Success<T>(val data: T?) : Resource<T>()
    /** A failed request: [code] and [errorBody] when the server answered, else only [errorMessage]. */
    class DataError(val code: Int?, val errorBody: Details?, val errorMessage: String) : Resource<Nothing>()

    companion object {
        fun error(failure: ApiResponseWrapper.Failure): DataError {
            val error = when (val e = failure.apiError) {
                is ApiError.ClientFailure -> e.internalError
                is ApiError.AuthorizeFailure -> e.internalError
                else -> null
            }
            return DataError(error?.code, error?.data, failure.apiError.message.orEmpty())
        }
    }
}

/** A short toast whose text carries [icon] at its start. */
fun Toast(context: Context?, message: String, icon: Int) {
    context ?: return
    val text = TextView(context).apply {
        this.text = message
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = 16
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
    @Suppress("DEPRECATION")
    Toast(context).apply { view = text; duration = Toast.LENGTH_SHORT }.show()
}
