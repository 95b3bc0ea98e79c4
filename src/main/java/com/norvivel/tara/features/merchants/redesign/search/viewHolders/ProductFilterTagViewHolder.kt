/*
 * Shows one tag as a radio button checked per the caller's flag, reporting taps with the bound tag
 * to the callback.
 */
package com.norvivel.tara.features.merchants.redesign.search.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ViewUtils2 as ViewUtils
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemFilterTagBinding

class ProductFilterTagViewHolder(
    private val binding: ItemFilterTagBinding,
    val itemClickListener: (item:TagItem)->Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tagItem: TagItem,isSelected:Boolean) {
        with(binding){
            binding.radioButton.text = tagItem.name

            // Clearing the listener first stops one left on a recycled row from firing on the
            // isChecked change below.
            radioButton.setOnCheckedChangeListener(null)

            radioButton.isChecked = isSelected

            ViewUtils.setDebouncedClickListener(radioButton, 1000, listener = {
                itemClickListener(tagItem)
            })
        }
    }

}
