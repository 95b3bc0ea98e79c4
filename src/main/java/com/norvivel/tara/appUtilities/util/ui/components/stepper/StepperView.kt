/*
 * LinearLayoutCompat that inflates the stepper layout into itself and shows StepperModel steps in
 * its horizontal RecyclerView container. setSteps builds a fresh StepperAdapter on each call and
 * attaches it.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.MarginItemDecoration
import com.norvivel.tara.databinding.ViewStepperBinding

class StepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private lateinit var binding: ViewStepperBinding
    private lateinit var adapter: StepperAdapter

    /**
     * Runs from the constructor, so binding is ready before any setSteps call.
     */
    init {
        init(context)
    }

    fun init(context: Context) {
        binding = ViewStepperBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setSteps(steps: ArrayList<StepperModel>) {

        adapter = StepperAdapter()
        adapter.submitData(steps)

        binding.container.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The count check stops repeated setSteps calls from stacking margin decorations;
        // MarginItemDecoration receives the size_4 dimension in pixels plus 1 and 0.
        if (binding.container.itemDecorationCount == 0) binding.container.addItemDecoration(
            MarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.size_4),
                1,
                0
            )
        )
        binding.container.adapter = adapter
    }

    fun activeInactiveStep(stepNumber: Int) {

    }

}
