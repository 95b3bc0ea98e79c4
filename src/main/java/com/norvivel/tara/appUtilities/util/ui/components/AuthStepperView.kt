/*
 * A compound view for an eight-segment progress stepper. The segments are indicators and
 * connecting lines, each drawn by swapping its background between an active and an inactive
 * drawable. activeInactiveStep first resets every segment to inactive, then activates segments 1
 * through stepNumber, so the bar always fills from the left. init inflates the binding from the
 * constructor, so it is ready before any call to activeInactiveStep.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ViewAuthStepperBinding

class AuthStepperView :
    ConstraintLayout {

    /**
     * This constructor delegates to the two-argument one, so init runs on every path.
     */
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(context)
    }

    /**
     * Assigned only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewAuthStepperBinding

    fun init(context: Context) {
        // Inflates the layout as children of this view.
        binding = ViewAuthStepperBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Example: stepNumber 5 activates step1 through step5 and leaves step6 to step8 inactive. A
     * value outside 1..8, such as 0 or 9, matches no branch, so all eight segments stay inactive.
     */
    fun activeInactiveStep(stepNumber: Int) {
        // The reset runs first so that moving back to a lower step turns off the segments beyond
        // it.
        binding.step1.setBackgroundResource(R.drawable.step_mobile_inactive)
        binding.step2.setBackgroundResource(R.drawable.line_inactive)

        binding.step3.setBackgroundResource(R.drawable.step_inactive_basic)
        // The segments follow a pattern of indicator, line, indicator, and so on. Which drawable
        // is used depends on the position: mobile, line, basic, mobile, line, basic, mobile,
        // basic.
        binding.step4.setBackgroundResource(R.drawable.step_mobile_inactive)

        binding.step5.setBackgroundResource(R.drawable.line_inactive)
        binding.step6.setBackgroundResource(R.drawable.step_inactive_basic)

        binding.step7.setBackgroundResource(R.drawable.step_mobile_inactive)
        binding.step8.setBackgroundResource(R.drawable.step_inactive_basic)

        // Each branch repeats the activations of the branch before it and adds one more segment.
        when (stepNumber) {
            1 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
            }

            // step2 uses the line drawables, while step1 and step4 use the mobile ones.
            2 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step2.setBackgroundResource(R.drawable.line_active)
            }

            3 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step2.setBackgroundResource(R.drawable.line_active)
                binding.step3.setBackgroundResource(R.drawable.step_active_basic)
            }

            4 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step2.setBackgroundResource(R.drawable.line_active)
                binding.step3.setBackgroundResource(R.drawable.step_active_basic)
                binding.step4.setBackgroundResource(R.drawable.step_mobile_active)
            }

            5 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step2.setBackgroundResource(R.drawable.line_active)
                binding.step3.setBackgroundResource(R.drawable.step_active_basic)
                binding.step4.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step5.setBackgroundResource(R.drawable.line_active)
            }

            6 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step2.setBackgroundResource(R.drawable.line_active)
                binding.step3.setBackgroundResource(R.drawable.step_active_basic)
                binding.step4.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step5.setBackgroundResource(R.drawable.line_active)
                binding.step6.setBackgroundResource(R.drawable.step_active_basic)
            }

            7 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step2.setBackgroundResource(R.drawable.line_active)
                binding.step3.setBackgroundResource(R.drawable.step_active_basic)
                binding.step4.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step5.setBackgroundResource(R.drawable.line_active)
                binding.step6.setBackgroundResource(R.drawable.step_active_basic)
                binding.step7.setBackgroundResource(R.drawable.step_mobile_active)
            }

            // Step 8 lights every segment. It ends on the basic drawable, not a line or mobile
            // one.
            8 -> {
                binding.step1.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step2.setBackgroundResource(R.drawable.line_active)
                binding.step3.setBackgroundResource(R.drawable.step_active_basic)
                binding.step4.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step5.setBackgroundResource(R.drawable.line_active)
                binding.step6.setBackgroundResource(R.drawable.step_active_basic)
                binding.step7.setBackgroundResource(R.drawable.step_mobile_active)
                binding.step8.setBackgroundResource(R.drawable.step_active_basic)
            }
        }
    }
}
