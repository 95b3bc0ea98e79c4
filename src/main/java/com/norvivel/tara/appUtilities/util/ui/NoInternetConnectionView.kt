/*
 * Inflates the no-connection layout into itself and routes the retry button's clicks through a
 * ClickDispatcher built for this view; the action to run is held in onRetryClick.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.norvivel.tara.databinding.ViewNoInternetConnectionBinding

/** The no-connection message with a retry button. */
class NoInternetConnectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * A plain field, so Java code can read and assign it directly; null means there is no retry
     * action.
     */
    @JvmField
    var onRetryClick: (() -> Unit)? = null

    init {
        ViewNoInternetConnectionBinding.inflate(LayoutInflater.from(context), this, true).btnRetry.setOnClickListener(app.ui.callbacks.ClickDispatcher(this, 0))
    }

    /**
     * Sets the same field from a Kotlin lambda.
     */
    fun setOnRetryClick(listener: () -> Unit) {
        onRetryClick = listener
    }
}
