/*
 * Feeds a list of accounts to a RecyclerView as AccountCardView cards, matching items across
 * updates by account number and comparing their contents by equality. One two-string callback
 * serves two uses. View holders call it with an account number and an empty string to refresh a
 * balance. A whole-card tap calls it with ACTION_CLICK and the adapter position as text.
 */
package com.norvivel.tara.features.home.ui.cardSlider

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.profile.AccountDto

class CardSliderAdapter(
    private val refreshBalanceOnClick: (String, String) -> Unit
) : ListAdapter<AccountDto, AccountCardViewHolder>(diffCallback) {

    companion object {
        /**
         * Sent as the first callback argument for card taps, which sets them apart from refresh
         * calls, whose first argument is an account number.
         */
        const val ACTION_CLICK = "ACTION_CLICK"
        private val diffCallback = object : DiffUtil.ItemCallback<AccountDto>() {
            override fun areItemsTheSame(
                oldItem: AccountDto,
                newItem: AccountDto
            ): Boolean {
                return oldItem.accountNumber == newItem.accountNumber
            }

            override fun areContentsTheSame(
                oldItem: AccountDto,
                newItem: AccountDto
            ): Boolean {
                // Uses AccountDto's equals, so any difference it detects makes the card rebind.
                return oldItem == newItem
            }
        }
    }

    fun getAccountByPosition(position: Int) = getItem(position)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): AccountCardViewHolder {
        return AccountCardViewHolder(
            AccountCardView(
                context = parent.context
            ), refreshBalanceOnClick
        )
    }

    override fun onBindViewHolder(holder: AccountCardViewHolder, position: Int) {
        // With getItemCount not overridden, the position is always below itemCount, so the modulo
        // returns it unchanged; for example, position 2 of 5 items gives 2.
        getItem(position % itemCount).apply {
            holder.bind(this)
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not bind time, so it reflects later moves.
            // NO_POSITION, reported while the item is being removed or laid out, is ignored.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                refreshBalanceOnClick(ACTION_CLICK, currentPosition.toString())
            }
        }
    }
}
