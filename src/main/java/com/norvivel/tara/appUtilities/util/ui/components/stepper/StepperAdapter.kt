/*
 * Holds StepperModel rows for a RecyclerView and inflates one zero-step item layout per row;
 * submitData replaces the whole list and refreshes every row.
 */
package com.norvivel.tara.appUtilities.util.ui.components.stepper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemZeroStepBinding

class StepperAdapter : RecyclerView.Adapter<StepperAdapter.StepperViewHolder>() {
    val items = arrayListOf<StepperModel>()
    var checkedPosition = -1

    override fun getItemCount(): Int = items.size

    /**
     * The models are copied into items, so later edits to the caller's list do not reach the
     * adapter until submitData runs again.
     */
    fun submitData(listModel: List<StepperModel>) {
        items.clear()
        items.addAll(listModel)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StepperViewHolder, position: Int) {
        val model = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepperViewHolder {
        val binding =
            ItemZeroStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepperViewHolder(binding.root)
    }

    inner class StepperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
