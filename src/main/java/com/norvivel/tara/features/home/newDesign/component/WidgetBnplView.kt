/*
 * Shows a BNPL widget: the layout is inflated into this view at construction, and setWidgetData
 * copies the model's title, subtitle and step counts into it.
 */
package com.norvivel.tara.features.home.newDesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.databinding.ItemWidgetBnplBinding
import com.norvivel.tara.domain.model.HomeWidget

class WidgetBnplView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ItemWidgetBnplBinding =
        ItemWidgetBnplBinding.inflate(LayoutInflater.from(context), this, true)

    fun setWidgetData(data: HomeWidget.BnplWidgetModel) {
        binding.apply {
            title.text = data.title
            fineLabel.text = data.subtitle
            // A null current step becomes 0 and a null step count becomes 1, so a model with
            // neither shows "0/1", and the same defaults drive the progress view.
            tvProgress.text = "${data.currentStep ?: 0}/${data.allStepsCount ?: 1}"
            progressView.setMax(data.allStepsCount ?: 1)
            progressView.setProgress(data.currentStep ?: 0)
        }
    }
}
