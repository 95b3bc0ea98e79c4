/*
 * ConstraintLayout that inflates its own layout and shows a horizontal list of steps through
 * HorizontalStepperAdapter.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepperView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ViewHorizontalStepperBinding

class HorizontalStepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var bulletAdapter: HorizontalStepperAdapter
    /**
     * Inflated in the property initializer, so binding exists before the init block sets the
     * horizontal layout manager.
     */
    private val binding = ViewHorizontalStepperBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.stepList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Each call creates a new adapter for the given steps; the layout manager set in init is kept.
     */
    fun setSteps(steps: ArrayList<StepperModel>) {

        bulletAdapter = HorizontalStepperAdapter()
        bulletAdapter.submitData(steps)

        binding.stepList.adapter = bulletAdapter
    }
}
