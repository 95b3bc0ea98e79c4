/*
 * Binds one permission row by showing the merchant name, loading the merchant logo with Coil, and
 * reporting taps on the row to the supplied listener.
 */
package com.norvivel.tara.features.directDebit

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import com.norvivel.tara.databinding.ItemPermissionDirectDebitBinding

class PermissionDirectDebitViewHolder(
    private val binding: ItemPermissionDirectDebitBinding,
    val itemClickListener: (PermissionResponseDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PermissionResponseDto) {
        binding.tvTitle.text = data.merchantName

        with(binding) {
            val imageUrl = data.imageUrl
            with(imgLogo) {
                // The request is queued asynchronously, and if the load fails the placeholder
                // drawable is shown instead.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(imgLogo)
                        .error(R.drawable.merchant_photo_sample)
                        .build()
                )
            }
        }

        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        binding.root.setOnClickListener { itemClickListener(data) }
    }

    companion object
}
