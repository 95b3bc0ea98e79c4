/*
 * Binds StepperModel items to vertical stepper rows. The title text, the check selection and the
 * title color come from the step's state. The progress background and the last-item view come from
 * its position, but only for steps that are not UnChecked. submitData replaces the list and
 * redraws all rows.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepperView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ItemVerticalStepperBinding
import app.ui.util.hide
import app.ui.util.show

class VerticalStepperAdapter : RecyclerView.Adapter<VerticalStepperAdapter.VerticalStepperViewHolder>() {
    private val items = ArrayList<StepperModel>()

    override fun getItemCount(): Int = items.size

    fun submitData(listModel: List<StepperModel>) {
        items.clear()
        items.addAll(listModel)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VerticalStepperViewHolder, position: Int) {
        val model = items[position]

        // The holder keeps the parent's context so that colors can be resolved from its resources.
        val x = holder.context
        val w = holder.binding

        w.stepTitle.text = model.title
        // Checked and Current both select the check and use blackText; only UnChecked clears the
        // selection and uses grayDarker.
        when (model.state) {
            StepperState.UnChecked -> {
                w.stepCheck.isSelected = false
                w.stepTitle.setTextColor(x.resources.getColor(R.color.grayDarker))
            }

            StepperState.Current -> {
                w.stepCheck.isSelected = true
                w.stepTitle.setTextColor(x.resources.getColor(R.color.blackText))
            }

            StepperState.Checked -> {
                w.stepCheck.isSelected = true
                w.stepTitle.setTextColor(x.resources.getColor(R.color.blackText))
            }
        }

        // For a started step, FIRST and MIDDLE hide stepLastBack and pick a green background,
        // rounded at the top start or square; LAST shows stepLastBack and leaves the stepProgress
        // background unchanged.
        if (model.state != StepperState.UnChecked)
            when (model.itemPosition) {
                StepperItemPosition.FIRST -> {
                    w.stepLastBack.hide()
                    w.stepProgress.setBackgroundResource(R.drawable.bg_green_light_with_radius_top_start_12)
                }

                StepperItemPosition.MIDDLE -> {
                    w.stepLastBack.hide()
                    w.stepProgress.setBackgroundResource(R.drawable.bg_green_light_with_no_radius)
                }

                StepperItemPosition.LAST -> w.stepLastBack.show()
            }
        else {
            w.stepLastBack.hide()
            w.stepProgress.background = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalStepperViewHolder {
        val binding =
            ItemVerticalStepperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VerticalStepperViewHolder(binding, parent.context)
    }

    inner class VerticalStepperViewHolder(
        val binding: ItemVerticalStepperBinding, val context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
