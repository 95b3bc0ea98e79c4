package com.norvivel.tara.features.creditSharing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.databinding.ItemCreditSharingBinding

/**
 * Binds one shared account. The delete listener also receives the adapter position.
 */
class AccountViewHolder(
    private val binding: ItemCreditSharingBinding,
    private val accountClickListener: (AccountShareResponseDto) -> Unit,
    private val deleteAccountClickListener: (Int, AccountShareResponseDto) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(account: AccountShareResponseDto, position: Int) {
        with(binding) {
            tvPhoneNumber.text = account.mobile

            btnDeleteItem.setOnClickListener {
                // The position is the one captured at bind time, not looked up at click time.
                deleteAccountClickListener(position, account)
            }

            cardAccount.setOnClickListener {
                accountClickListener(account)
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun from(
            parent: ViewGroup,
            accountClickListener: (AccountShareResponseDto) -> Unit,
            deleteAccountClickListener: (Int, AccountShareResponseDto) -> Unit,
        ): AccountViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCreditSharingBinding.inflate(layoutInflater, parent, false)
            return AccountViewHolder(
                binding,
                accountClickListener,
                deleteAccountClickListener
            )
        }
    }
}
