/*
 * Two-step progress indicator that switches between an initial and a final look by changing the
 * step icons, the divider's selected state and the second step's text color.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepperView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ViewProgressStepperOldBinding

class ProgressStepperViewOld @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = ViewProgressStepperOldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts in the initial look before any caller picks a step.
     */
    init {
        setInitStep()
    }

    /**
     * setInitStep and setFinalStep set the same four properties, so either one fully overwrites
     * the other's look.
     */
    fun setFinalStep() {
        binding.stepOne.setImageResource(R.drawable.ic_step_finished)
        binding.divider.isSelected = true

        binding.stepTwo.setImageResource(R.drawable.ic_verified)
        binding.textStepTwo.setTextColor(resources.getColor(R.color.green))
    }

    fun setInitStep() {
        binding.stepOne.setImageResource(R.drawable.ic_verified)
        binding.divider.isSelected = false

        binding.stepTwo.setImageResource(R.drawable.ic_enter_code)
        binding.textStepTwo.setTextColor(resources.getColor(R.color.grayDarker))
    }
}
