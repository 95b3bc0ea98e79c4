/*
 * Shows a list of steps: construction inflates the layout into this view, and setSteps builds a
 * new adapter, fills it with the given steps and attaches it to stepList.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepperView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.databinding.ViewProgressStepperBinding
import com.norvivel.tara.appUtilities.util.ui.components.stepper.StepperModel as StepItem
import com.norvivel.tara.appUtilities.util.ui.components.stepper.StepperAdapter

class ProgressStepperView : ConstraintLayout {
    /**
     * Delegates to the two-argument constructor, so binding is inflated on both paths.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewProgressStepperBinding.inflate(LayoutInflater.from(context), this)
    }

    lateinit var binding: ViewProgressStepperBinding
    lateinit var adapter: StepperAdapter

    fun setSteps(steps: ArrayList<StepItem>) {
        // Each call makes a new adapter, so earlier steps are replaced rather than merged.
        adapter = StepperAdapter()
        adapter.items.clear()
        adapter.items.addAll(steps)
        adapter.notifyDataSetChanged()
        binding.stepList.adapter = adapter
    }
}
