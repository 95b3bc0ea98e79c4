/*
 * Feeds a list of VoucherMerchantDto into a RecyclerView. Submitted lists are diffed with
 * diffCallback, each row is built through VoucherMerchantViewHolder.create with the single click
 * callback given to the constructor, and binding hands the item at that position to the holder.
 */
package com.norvivel.tara.features.voucher.merchant

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.voucher.VoucherMerchantDto

class VoucherMerchantAdapter(
    private val merchantClickListener: (itemDto: VoucherMerchantDto) -> Unit
) :
    ListAdapter<VoucherMerchantDto, VoucherMerchantViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: VoucherMerchantViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherMerchantViewHolder {
        return VoucherMerchantViewHolder.create(parent, merchantClickListener)
    }

    companion object {

        /**
         * Rows count as the same item when their ids match, so a merchant whose other fields
         * change is rebound in place rather than removed and reinserted. Contents are compared
         * with ==, which is equals on the DTO.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<VoucherMerchantDto>() {
            override fun areItemsTheSame(
                oldItem: VoucherMerchantDto,
                newItem: VoucherMerchantDto
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: VoucherMerchantDto,
                newItem: VoucherMerchantDto
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
