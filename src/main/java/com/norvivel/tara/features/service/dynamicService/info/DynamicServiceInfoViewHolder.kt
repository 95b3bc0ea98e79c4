/*
 * Binds one form row and writes typed text back into its item. bind sets the hint and keyboard
 * type, then the text. A watcher, added once when the holder is created, copies each later edit
 * into the bound item and reports it.
 */
package com.norvivel.tara.features.service.dynamicService.info

import android.text.Editable
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.appUtilities.util.ui.components.SimpleTextWatcher
import com.norvivel.tara.data.services.DynamicServiceInputItem
import com.norvivel.tara.databinding.ItemDynamicServiceInfoBinding

class DynamicServiceInfoViewHolder(
    private val binding: ItemDynamicServiceInfoBinding,
    private val onItemChangedListener: (DynamicServiceInputItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var boundItem: DynamicServiceInputItem? = null

    init {
        binding.input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val item = boundItem ?: return
                val text = editable.toString()
                item.value = text
                onItemChangedListener(item)
            }
        })
    }

    fun bind(inputItem: DynamicServiceInputItem) = with(binding) {
        input.setHint(inputItem.name)
        // Any other validation value keeps the input type of the row this holder showed last.
        when (inputItem.validation) {
            "number" -> input.innerEditText.inputType = InputType.TYPE_CLASS_NUMBER
            "string" -> input.innerEditText.inputType = InputType.TYPE_CLASS_TEXT
        }
        // Clearing boundItem first makes the watcher ignore the text set here, so binding a row is
        // not reported as an edit.
        boundItem = null
        input.innerEditText.setText(inputItem.value)
        boundItem = inputItem
    }
}
