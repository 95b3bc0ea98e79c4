/*
 * Renders a profile list of AdapterItem entries (products, an offline-branches row and contract
 * addition rows) followed by one fixed "show all" row that is not part of the submitted list. The
 * view type is chosen by position and by item class. Offline and addition rows share one row
 * layout bound by RowViewHolder, and products use ProfileProductViewHolder. The separation flag is
 * not part of the items; RowViewHolder reads it while binding addition rows, so its setter rebinds
 * the whole list.
 */
package com.norvivel.tara.features.merchants.redesign.profile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.features.merchants.redesign.profile.AdapterItem
import com.norvivel.tara.features.merchants.redesign.profile.Additions
import com.norvivel.tara.databinding.ItemViewShowAllButtonBinding

/**
 * openMap defaults to a no-op, so tapping an offline row does nothing unless the caller supplies a
 * handler.
 */
class ProfileProductAdapter(
    private val itemClickListener: (ProfileProductItem, Int) -> Unit,
    private val onViewAllClick: () -> Unit,
    private val openMap: () -> Unit = {}
) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(diffCallback) {

    /** The brand profile's list: a product or the "show all" row opens the acceptor's products, the offline row its branches' map. */
    constructor(onClick: () -> Unit, openMap: () -> Unit) : this({ _, _ -> onClick() }, onClick, openMap)

    // Read by RowViewHolder at bind time, so a change only shows once rows are bound again.
    private var acceptorWalletsSeparationEnabled = false

    /** Shows the separator line above the contract's additions. */
    fun setAcceptorWalletsSeparationEnabled(enabled: Boolean) {
        acceptorWalletsSeparationEnabled = enabled
        // A full rebind is needed because the flag lives outside the items, so DiffUtil would
        // report no change.
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_PRODUCT = 1
        private const val TYPE_SHOW_ALL = 2
        private const val TYPE_OFFLINE = 3
        private const val TYPE_ADDITION = 4

        private val diffCallback = object : DiffUtil.ItemCallback<AdapterItem>() {
            // Products match by product id, so a product with changed fields updates in place.
            // Other item kinds match only when fully equal, so any change to them becomes a remove
            // plus an insert.
            override fun areItemsTheSame(
                oldItem: AdapterItem,
                newItem: AdapterItem
            ): Boolean = if (oldItem is AdapterItem.Product && newItem is AdapterItem.Product) oldItem.product.id == newItem.product.id else oldItem == newItem

            override fun areContentsTheSame(
                oldItem: AdapterItem,
                newItem: AdapterItem
            ): Boolean = oldItem == newItem
        }
    }

    // One extra row at the end for the "show all" button
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int {
        // The last position is checked before getItem because it lies past the submitted list.
        // With 3 items, itemCount is 4: positions 0–2 are typed by class and position 3 is the
        // button. With an empty list, position 0 is TYPE_SHOW_ALL.
        return if (position == itemCount - 1) TYPE_SHOW_ALL else when (getItem(position)) {
            is AdapterItem.OfflineOnline -> TYPE_OFFLINE
            is AdapterItem.AdditionItem -> TYPE_ADDITION
            else -> TYPE_PRODUCT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SHOW_ALL) {
            val binding = ItemViewShowAllButtonBinding.inflate(inflater, parent, false)
            ShowAllViewHolder(binding, onViewAllClick)
        } else if (viewType == TYPE_OFFLINE || viewType == TYPE_ADDITION) {
            // Offline and addition rows share this layout; RowViewHolder is inner so it can read
            // the separation flag and openMap.
            RowViewHolder(inflater.inflate(R.layout.item_brand_profile_row, parent, false))
        } else {
            // Any view type other than the three above falls through to a product holder.
            ProfileProductViewHolder.from(parent, itemClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileProductViewHolder -> {
                // getItemViewType maps every item that is neither offline nor addition to
                // TYPE_PRODUCT, so a non-Product item can arrive here; the safe cast then returns
                // without binding the holder.
                val item = getItem(position) as? AdapterItem.Product ?: return
                holder.bind(item.product, position)
            }
            is RowViewHolder -> holder.bind(getItem(position))
            is ShowAllViewHolder -> {
                // The listener calls the onViewAllClick captured when the holder was created.
                holder.binding.root.setOnClickListener { holder.onClick.invoke() }
            }
        }
    }

    // Wraps each product in AdapterItem.Product, so a list passed here contains no offline or
    // addition rows.
    fun submitData(items: List<ProfileProductItem>) {
        submitList(items.map { AdapterItem.Product(it) })
    }

    inner class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val divider: View = view.findViewById(R.id.divider)
        private val tvTitle: TextView = view.findViewById(R.id.tvRowTitle)
        private val tvValue: TextView = view.findViewById(R.id.tvRowValue)

        fun bind(item: AdapterItem) {
            val res = itemView.resources
            // The click listener and divider are reset first because one holder is recycled
            // between offline and addition rows. Without the reset, an addition row could keep the
            // map click or a visible divider from its previous item.
            itemView.setOnClickListener(null)
            divider.visibility = View.GONE
            when (item) {
                is AdapterItem.OfflineOnline -> {
                    tvTitle.text = item.offline.name
                    tvValue.text = res.getString(R.string.brand_offline_branches)
                    itemView.setOnClickListener { openMap() }
                }
                is AdapterItem.AdditionItem -> {
                    if (acceptorWalletsSeparationEnabled) divider.visibility = View.VISIBLE
                    tvTitle.text = res.getString(
                        when (item.type) {
                            // Any Additions value other than Coupon or Discount gets the score
                            // label.
                            Additions.Coupon -> R.string.brand_addition_coupon
                            Additions.Discount -> R.string.brand_addition_discount
                            else -> R.string.brand_addition_tara_score
                        }
                    )
                    // Only non-null fields add a line. For example, discount 10, cap null and
                    // minTransaction 50000 give two lines; if all three are null the text is
                    // empty.
                    tvValue.text = listOfNotNull(
                        item.discount?.let { res.getString(R.string.brand_addition_percent, it) },
                        item.cap?.let { res.getString(R.string.brand_addition_cap, it) },
                        item.minTransaction?.let { res.getString(R.string.brand_addition_min_transaction, it) }
                    ).joinToString("\n")
                }
                else -> Unit
            }
        }
    }

    inner class ShowAllViewHolder(
        val binding: ItemViewShowAllButtonBinding,
        val onClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
