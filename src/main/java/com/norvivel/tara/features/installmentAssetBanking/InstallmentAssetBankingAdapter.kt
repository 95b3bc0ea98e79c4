/*
 * Displays an installment schedule in a RecyclerView, one row per item, choosing among six row
 * layouts by the item's payment status, settlement flag and fine. getItemViewType maps each item
 * to a type constant, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder back by that same type and calls its bindItems. Every holder
 * titles its row with a fixed label plus the one-based position, formats the due date and amounts,
 * and colors the amounts. Only the unpaid-candidate and overdue-candidate rows carry a pay button,
 * whose tap hands the row's item to the callback passed into the constructor.
 */
package com.norvivel.tara.features.installmentAssetBanking

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentAssetBankingDto
import app.date.CacheUtil
import app.format.AppUtils
import app.ui.text.FontUtils

/**
 * Keeps no state beyond items and the pay callback, so every row is derived afresh from
 * items[position] each time it is typed or bound.
 */
@Suppress("DEPRECATION")
class InstallmentAssetBankingAdapter(
    private val items: List<ItemInstallmentAssetBankingDto>,
    private val itemClickListener: (ItemInstallmentAssetBankingDto) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values tie the three overridden methods together: the number returned for a position
     * picks both the holder class created and the cast done at bind time, so any change must be
     * made in all three places.
     */
    companion object {
        private const val VIEW_TYPE_NOT_PAYED_AND_NOT_CANDIDATE = 0
        private const val VIEW_TYPE_NOT_PAYED_AND_CANDIDATE = 1
        private const val VIEW_TYPE_PAYED_WITHOUT_FINE = 2
        private const val VIEW_TYPE_PAYED_WITH_FINE = 3
        private const val VIEW_TYPE_OVERDUE_AND_CANDIDATE = 4
        private const val VIEW_TYPE_OVERDUE_AND_NOT_CANDIDATE = 5
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Branches are tried in order and status matching is exact. Example: "OVER_DUE" with
        // settlementCandidate true gives 4; "PAYED" with fineAmount 2500 gives 3. Any other status
        // string, or "PAYED" with a negative fineAmount, falls through to else and returns 10.
        return when {
            item.status == "NOT_PAYED" && !item.settlementCandidate -> VIEW_TYPE_NOT_PAYED_AND_NOT_CANDIDATE
            item.status == "NOT_PAYED" && item.settlementCandidate -> VIEW_TYPE_NOT_PAYED_AND_CANDIDATE
            item.status == "PAYED" && item.fineAmount == 0L -> VIEW_TYPE_PAYED_WITHOUT_FINE
            item.status == "PAYED" && item.fineAmount > 0L -> VIEW_TYPE_PAYED_WITH_FINE
            item.status == "OVER_DUE" && item.settlementCandidate -> VIEW_TYPE_OVERDUE_AND_CANDIDATE
            item.status == "OVER_DUE" && !item.settlementCandidate -> VIEW_TYPE_OVERDUE_AND_NOT_CANDIDATE
            else -> 10
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; parent is
     * still passed so the layout's params resolve against it. Any type not listed, including 10,
     * gets the plain white layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NOT_PAYED_AND_NOT_CANDIDATE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installment_asset_banking_white, parent, false)
                ViewHolderWhite(view)
            }
            VIEW_TYPE_NOT_PAYED_AND_CANDIDATE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installment_asset_banking_white_pay, parent, false)
                ViewHolderWhitePay(view)
            }
            VIEW_TYPE_PAYED_WITHOUT_FINE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installment_asset_banking_green, parent, false)
                ViewHolderGreen(view)
            }
            VIEW_TYPE_PAYED_WITH_FINE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installment_asset_banking_green_fine, parent, false)
                ViewHolderFineGreen(view)
            }
            // The overdue candidate uses the plain red layout, while the non-candidate case below
            // uses the red_fine layout.
            VIEW_TYPE_OVERDUE_AND_CANDIDATE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installment_asset_banking_red, parent, false)
                ViewHolderFineRed(view)
            }
            VIEW_TYPE_OVERDUE_AND_NOT_CANDIDATE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installment_asset_banking_red_fine, parent, false)
                ViewHolderFineRedNot(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_installment_asset_banking_white, parent, false)
                ViewHolderWhite(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder's own view type, fixed when it was created, decides the cast, so each cast
        // matches the class built in onCreateViewHolder.
        val viewType = holder.itemViewType

        when (viewType) {
            VIEW_TYPE_NOT_PAYED_AND_NOT_CANDIDATE -> (holder as ViewHolderWhite).bindItems(
                item,
                position
            )

            VIEW_TYPE_NOT_PAYED_AND_CANDIDATE -> (holder as ViewHolderWhitePay).run {
                bindItems(
                    item,
                    position
                )
                // The listener is reattached on every bind because holders are reused for other
                // positions; it captures this call's item, so a tap reports the row currently
                // shown.
                btnPayWhitePay.setOnClickListener {

                    itemClickListener(item)
                }
            }

            VIEW_TYPE_PAYED_WITHOUT_FINE -> (holder as ViewHolderGreen).bindItems(
                item,
                position
            )

            VIEW_TYPE_PAYED_WITH_FINE -> (holder as ViewHolderFineGreen).bindItems(
                item,
                position
            )

            VIEW_TYPE_OVERDUE_AND_CANDIDATE -> (holder as ViewHolderFineRed).run {
                bindItems(item, position)

                // Reattached on each bind for the same reuse reason, so the tap passes the overdue
                // item now in this row.
                btnPayFineRedPay.setOnClickListener {

                    itemClickListener(item)
                }
            }

            VIEW_TYPE_OVERDUE_AND_NOT_CANDIDATE -> (holder as ViewHolderFineRedNot).bindItems(
                item,
                position
            )
        }
    }

    /**
     * Row for an unpaid item that is not a settlement candidate, and the fallback for unknown
     * types; shows title, date and due amount, with no button.
     */
    class ViewHolderWhite(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        /**
         * Looks its views up on every bind instead of caching them. The title adds one to
         * myPosition, so the first row reads 1; the date goes through CacheUtil.formatTimestamp
         * with false, as in every holder.
         */
        fun bindItems(data: ItemInstallmentAssetBankingDto, myPosition: Int) = with(baseView) {

            val tvTitle: FontTextView = findViewById(R.id.tvTitleWhite)
            val tvDate: FontTextView = findViewById(R.id.tvDateWhite)
            val tvDueAmount: FontTextView = findViewById(R.id.tvDueAmountWhite)

            tvTitle.text = "سررسید ${myPosition + 1}"
            val formattedDate = CacheUtil.formatTimestamp(data.dueDate, false)
            tvDate.text = formattedDate

            // The Long amount is turned into a string before formatRial; setTextAndColor then
            // writes the result into the view with the given color string.
            val pureDueAmount = AppUtils.formatRial(data.dueAmount.toString())

            FontUtils.setTextAndColor(
                tvDueAmount,
                pureDueAmount,
                "#B7B7B7"
            )
        }
    }

    class ViewHolderWhitePay(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        /**
         * Looked up once at creation because onBindViewHolder reaches this button from outside the
         * holder to attach the click listener.
         */
        val btnPayWhitePay: FontTextView = baseView.findViewById(R.id.btnPayWhitePay)

        fun bindItems(data: ItemInstallmentAssetBankingDto, myPosition: Int) = with(baseView) {

            val tvTitle: FontTextView = findViewById(R.id.tvTitleWhitePay)
            val tvDate: FontTextView = findViewById(R.id.tvDateWhitePay)
            val tvDueAmount: FontTextView = findViewById(R.id.tvDueAmountWhitePay)

            tvTitle.text = "سررسید ${myPosition + 1}"
            val formattedDate = CacheUtil.formatTimestamp(data.dueDate, false)
            tvDate.text = formattedDate

            val pureDueAmount = AppUtils.formatRial(data.dueAmount.toString())

            FontUtils.setTextAndColor(
                tvDueAmount,
                pureDueAmount,
                "#B7B7B7"
            )
        }
    }

    /**
     * Row for a paid item whose fineAmount is exactly 0; same three fields as the white rows,
     * drawn in a different color.
     */
    class ViewHolderGreen(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        fun bindItems(data: ItemInstallmentAssetBankingDto, myPosition: Int) = with(baseView) {

            val tvTitle: FontTextView = findViewById(R.id.tvTitleGreen)
            val tvDate: FontTextView = findViewById(R.id.tvDateGreen)
            val tvDueAmount: FontTextView = findViewById(R.id.tvDueAmountGreen)

            tvTitle.text = "سررسید ${myPosition + 1}"
            val formattedDate = CacheUtil.formatTimestamp(data.dueDate, false)
            tvDate.text = formattedDate

            val pureDueAmount = AppUtils.formatRial(data.dueAmount.toString())

            FontUtils.setTextAndColor(
                tvDueAmount,
                pureDueAmount,
                "#058C42"
            )
        }
    }

    /**
     * Row for a paid item with a positive fine: adds the fine amount, formatted the same way and
     * in the same color as the due amount.
     */
    class ViewHolderFineGreen(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        fun bindItems(data: ItemInstallmentAssetBankingDto, myPosition: Int) = with(baseView) {

            val tvTitle: FontTextView = findViewById(R.id.tvTitleFineGreen)
            val tvDate: FontTextView = findViewById(R.id.tvDateFineGreen)
            val tvDueAmount: FontTextView = findViewById(R.id.tvDueAmountFineGreen)
            val tvFineAmount: FontTextView = findViewById(R.id.tvFineAmountFineGreen)

            tvTitle.text = "سررسید ${myPosition + 1}"
            val formattedDate = CacheUtil.formatTimestamp(data.dueDate, false)
            tvDate.text = formattedDate

            val pureDueAmount = AppUtils.formatRial(data.dueAmount.toString())
            val fineAmount = AppUtils.formatRial(data.fineAmount.toString())

            FontUtils.setTextAndColor(
                tvDueAmount,
                pureDueAmount,
                "#058C42"
            )

            FontUtils.setTextAndColor(
                tvFineAmount,
                fineAmount,
                "#058C42"
            )
        }
    }

    /**
     * Row for an overdue settlement candidate: shows due and fine amounts in one color and exposes
     * its pay button, which onBindViewHolder wires to the callback.
     */
    class ViewHolderFineRed(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        val btnPayFineRedPay: FontTextView = baseView.findViewById(R.id.btnPayFineRedPay)

        fun bindItems(data: ItemInstallmentAssetBankingDto, myPosition: Int) = with(baseView) {

            val tvTitle: FontTextView = findViewById(R.id.tvTitleFineRed)
            val tvDate: FontTextView = findViewById(R.id.tvDateFineRed)
            val tvDueAmount: FontTextView = findViewById(R.id.tvDueAmountFineRed)
            val tvStaticFine: FontTextView = findViewById(R.id.tvStaticFineRed)
            val tvFineAmount: FontTextView = findViewById(R.id.tvFineAmountFineRed)

            tvTitle.text = "سررسید ${myPosition + 1}"
            val formattedDate = CacheUtil.formatTimestamp(data.dueDate, false)
            tvDate.text = formattedDate

            val pureDueAmount = AppUtils.formatRial(data.dueAmount.toString())
            val fineAmount = AppUtils.formatRial(data.fineAmount.toString())

            FontUtils.setTextAndColor(
                tvDueAmount,
                pureDueAmount,
                "#FF1654"
            )

            FontUtils.setTextAndColor(
                tvFineAmount,
                fineAmount,
                "#FF1654"
            )
        }
    }

    /**
     * Row for an overdue item that is not a settlement candidate: looks up the same view ids and
     * sets the same values as ViewHolderFineRed, but has no pay button.
     */
    class ViewHolderFineRedNot(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        fun bindItems(data: ItemInstallmentAssetBankingDto, myPosition: Int) = with(baseView) {

            val tvTitle: FontTextView = findViewById(R.id.tvTitleFineRed)
            val tvDate: FontTextView = findViewById(R.id.tvDateFineRed)
            val tvDueAmount: FontTextView = findViewById(R.id.tvDueAmountFineRed)
            val tvStaticFine: FontTextView = findViewById(R.id.tvStaticFineRed)
            val tvFineAmount: FontTextView = findViewById(R.id.tvFineAmountFineRed)

            tvTitle.text = "سررسید ${myPosition + 1}"
            val formattedDate = CacheUtil.formatTimestamp(data.dueDate, false)
            tvDate.text = formattedDate

            val pureDueAmount = AppUtils.formatRial(data.dueAmount.toString())
            val fineAmount = AppUtils.formatRial(data.fineAmount.toString())

            FontUtils.setTextAndColor(
                tvDueAmount,
                pureDueAmount,
                "#FF1654"
            )

            FontUtils.setTextAndColor(
                tvFineAmount,
                fineAmount,
                "#FF1654"
            )
        }
    }
}
