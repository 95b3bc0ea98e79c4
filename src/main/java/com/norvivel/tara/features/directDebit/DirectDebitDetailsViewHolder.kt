/*
 * Fills one permission row by resolving the DTO's title and description as string resource ids
 * through the item view's resources.
 */
package com.norvivel.tara.features.directDebit

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.directDebit.PermissionDetailsDto
import com.norvivel.tara.databinding.ItemPermissionDetailsBinding

class DirectDebitDetailsViewHolder(private val binding: ItemPermissionDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(permission: PermissionDetailsDto) {
        // permission.title is passed to getString(Int) as a resource id, not displayed as text.
        binding.tvTitle.text = binding.tvTitle.resources.getString(permission.title)
        binding.tvDescription.text = binding.tvDescription.resources.getString(permission.description)
    }

    companion object

}
