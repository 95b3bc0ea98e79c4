/*
 * Binds the start call-to-action row. It takes no data item, and its only job is wiring the start
 * button's click to the supplied callback.
 */
package com.norvivel.tara.features.preLogin.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemPreLoginStartUsingTaraBinding

class PreLoginStartUsingTaraViewHolder(
    private val binding: ItemPreLoginStartUsingTaraBinding,
    val itemClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.btnStart.setOnClickListener { itemClickListener.invoke() }
    }
}
