/*
 * Inflates the unexpected-error layout into itself and forwards taps on its retry button to
 * onRetryClick. That property is read at tap time, so it can be assigned after construction even
 * though it is declared below init.
 */
package com.norvivel.tara.features.home.newDesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.databinding.ViewHomeUnexpectedErrorBinding

class HomeUnexpectedErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewHomeUnexpectedErrorBinding.inflate(
            LayoutInflater.from(context), this, true
        ).btnRetry.setOnClickListener {
            onRetryClick?.invoke()
        }
    }

    var onRetryClick: (() -> Unit)? = null
}
