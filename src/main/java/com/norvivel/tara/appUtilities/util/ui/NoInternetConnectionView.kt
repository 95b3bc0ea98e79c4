package com.norvivel.tara.appUtilities.util.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.databinding.ViewNoInternetConnectionBinding

/** Shown when a screen can't reach the server; its retry button calls onRetryClick when one is set. */
class NoInternetConnectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField var onRetryClick: (() -> Unit)? = null

    init {
        ViewNoInternetConnectionBinding.inflate(LayoutInflater.from(context), this, true)
            .btnRetry.setOnClickListener { onRetryClick?.invoke() }
    }
}
