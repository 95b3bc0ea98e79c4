/*
 * A ConstraintLayout that inflates its stepper layout into itself and shows step titles in a list.
 * Each setSteps call builds a new adapter, feeds it the steps and attaches it.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepperView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.databinding.ViewVerticalStepperBinding

class VerticalStepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding =
        ViewVerticalStepperBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only assigned in setSteps, so reading it before the first call throws.
     */
    private lateinit var titleAdapter: VerticalStepperAdapter

    fun setSteps(steps: ArrayList<StepperModel>) {
        titleAdapter = VerticalStepperAdapter()
        titleAdapter.submitData(steps)
        binding.stepTitleList.adapter = titleAdapter
    }
}
