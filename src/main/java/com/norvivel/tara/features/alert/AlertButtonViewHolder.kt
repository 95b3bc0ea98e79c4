/*
 * Binds one ActionDto into an ItemAlertBinding row, showing its title on btnMulti and sending the
 * action to the callback on tap.
 */
package com.norvivel.tara.features.alert

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.alert.ActionDto
import com.norvivel.tara.databinding.ItemAlertBinding

class AlertButtonViewHolder(private val binding: ItemAlertBinding, val alertButtonClickListener: (btn: ActionDto) -> Unit?) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(
            btn: ActionDto?,
    ) {

        binding.btnMulti.text = btn?.title

        // The whole row root is clickable, not just the text view.
        binding.root.setOnClickListener {
            alertButtonClickListener(btn!!)
        }

    }

}
