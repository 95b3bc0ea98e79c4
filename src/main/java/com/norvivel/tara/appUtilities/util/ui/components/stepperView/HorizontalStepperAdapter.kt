/*
 * Binds StepperModel items to horizontal stepper items, marking only the Current step: its check
 * is selected and its thumb shown, while other states clear the selection and hide the thumb.
 * submitData swaps in a new list and redraws every row.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepperView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemHorizontalStepperBinding
import app.ui.util.hide
import app.ui.util.show

class HorizontalStepperAdapter : RecyclerView.Adapter<HorizontalStepperAdapter.HorizontalStepperViewHolder>() {
    /**
     * Private copy, filled only by submitData.
     */
    private val items = ArrayList<StepperModel>()

    override fun getItemCount(): Int = items.size

    fun submitData(listModel: List<StepperModel>) {
        items.clear()
        items.addAll(listModel)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HorizontalStepperViewHolder, position: Int) {
        val model = items[position]
        val w = holder.binding

        // Every branch sets both the selection and the thumb visibility, since recycled holders
        // keep the previous row's state; Checked and UnChecked look the same here.
        when (model.state) {
            StepperState.UnChecked -> {
                w.stepCheck.isSelected = false
                w.stepThumb.hide()
            }

            StepperState.Current -> {
                w.stepCheck.isSelected = true
                w.stepThumb.show()
            }

            StepperState.Checked -> {
                w.stepCheck.isSelected = false
                w.stepThumb.hide()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalStepperViewHolder {
        val binding =
            ItemHorizontalStepperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizontalStepperViewHolder(binding, parent.context)
    }

    inner class HorizontalStepperViewHolder(val binding: ItemHorizontalStepperBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root)
}
