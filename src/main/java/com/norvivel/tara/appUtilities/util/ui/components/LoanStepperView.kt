/*
 * Shows progress through a five-step flow by swapping the background drawable of five step views.
 * activeInactiveStep first resets every step to its inactive drawable and then marks steps 1
 * through the given number active, so progress is cumulative and each call fully replaces the
 * previous state. The layout is inflated from the constructor, so the binding is ready before a
 * caller can change a step.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ViewLoanStepperBinding

class LoanStepperView : ConstraintLayout {
    private lateinit var binding: ViewLoanStepperBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context) {
        // Passing this as the parent attaches the inflated step views as children of this
        // ConstraintLayout.
        binding = ViewLoanStepperBinding.inflate(LayoutInflater.from(context), this)
    }

    fun activeInactiveStep(stepNumber: Int) {
        // Reset every step to its inactive background first
        binding.step1.setBackgroundResource(R.drawable.bg_step_loan)
        binding.step2.setBackgroundResource(R.drawable.bg_step_loan)
        binding.step3.setBackgroundResource(R.drawable.bg_step_loan_vertical)
        binding.step4.setBackgroundResource(R.drawable.bg_step_loan)
        binding.step5.setBackgroundResource(R.drawable.bg_step_loan)
        // Numbers outside 1..5, such as 0 or 6, match no branch and leave every step inactive; 3,
        // for example, lights steps 1 to 3 and leaves 4 and 5 inactive.
        when(stepNumber) {
            1 -> {
                binding.step1.setBackgroundResource(R.drawable.bg_step_loan_active)
            }
            2 -> {
                binding.step1.setBackgroundResource(R.drawable.bg_step_loan_active)
                binding.step2.setBackgroundResource(R.drawable.bg_step_loan_active)
            }
            3 -> {
                binding.step1.setBackgroundResource(R.drawable.bg_step_loan_active)
                binding.step2.setBackgroundResource(R.drawable.bg_step_loan_active)
                binding.step3.setBackgroundResource(R.drawable.bg_step_loan_active_vertical)
            }
            4 -> {
                binding.step1.setBackgroundResource(R.drawable.bg_step_loan_active)
                binding.step2.setBackgroundResource(R.drawable.bg_step_loan_active)
                binding.step3.setBackgroundResource(R.drawable.bg_step_loan_active_vertical)
                // Step 4 has its own active drawable but shares the plain inactive one with steps
                // 1, 2 and 5.
                binding.step4.setBackgroundResource(R.drawable.bg_step_loan_active_long)
            }
            5 -> {
                binding.step1.setBackgroundResource(R.drawable.bg_step_loan_active)
                binding.step2.setBackgroundResource(R.drawable.bg_step_loan_active)
                binding.step3.setBackgroundResource(R.drawable.bg_step_loan_active_vertical)
                binding.step4.setBackgroundResource(R.drawable.bg_step_loan_active_long)
                binding.step5.setBackgroundResource(R.drawable.bg_step_loan_active)
            }
        }
    }
}
