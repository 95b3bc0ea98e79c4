/*
 * Shows a purchase's installments as a list, giving each row a look chosen by its payment status.
 * getItemViewType turns the item's status key, settlement flag and fine into a number from 0 to 5,
 * or 10 when nothing matches. onCreateViewHolder inflates the layout and holder for that number.
 * onBindViewHolder casts the holder back by the same number and fills it. For types 1 and 4 it
 * also wires a pay button to itemClickListener. All three callbacks read the same installments
 * list by position, so the number-to-holder mapping must stay identical in each.
 */
package com.norvivel.tara.features.bnpl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.bnpl.BnplInstallmentItemDto
import app.date.CacheUtil.formatTimestamp
import app.ui.text.FontUtils
import app.format.formatRial
/**
 * installments is only read here, by index, so whoever changes the list must notify the adapter;
 * itemClickListener receives the item whose pay button was tapped.
 */
class BnplInstallmentAdapter(
    private val installments: ArrayList<BnplInstallmentItemDto>,
    val itemClickListener: (BnplInstallmentItemDto) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // maps the installment's status, settlement flag and fine to a view type
    override fun getItemViewType(position: Int): Int {
        // The branches are tested in order and the first match wins: status "PAYED" with
        // fineAmount 1500 skips types 0 to 2 and returns 3. "PAYED" with a negative fine, or any
        // other status key, falls through to 10.
        val status = installments[position].status.key
        val settlement = installments[position].settlementCandidate
        var fineAmount = installments[position].fineAmount
        return if (status == "NOT_PAYED" && settlement == false) {
            0//white
        } else if (status == "NOT_PAYED" && settlement == true) {
            1//white Pay Button
        } else if (status == "PAYED" && fineAmount == 0L) {
            2//green
        } else if (status == "PAYED" && fineAmount > 0L) {
            3//green Fine
        } else if (status == "OVER_DUE" && settlement == true) {
            4//red Fine
        } else if (status == "OVER_DUE" && settlement == false) {
            5//red
        } else {
            // Type 10 has no holder of its own: onCreateViewHolder inflates the white layout for
            // it, and onBindViewHolder's else branch leaves that row unbound.
            10
        }
    }

    /**
     * holder.itemViewType is the type this holder was created with in onCreateViewHolder, so each
     * cast below holds only while both methods use the same numbering.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = installments[position]

        // Set listeners based on view type
        when (holder.itemViewType) {
            //white
            0 -> {
                val viewHolderWhite = holder as ViewHolderWhite
                viewHolderWhite.bindItems(currentItem, position)
            }

            //white Pay Button
            1 -> {
                val viewHolderWhitePay = holder as ViewHolderWhitePay
                viewHolderWhitePay.bindItems(currentItem, position)
                // The listener is set on every bind, not at creation, so a recycled holder reports
                // the item now at this position rather than the one it first showed.
                viewHolderWhitePay.btnPayWhitePay.setOnClickListener {
                    itemClickListener.invoke(currentItem)
                }
            }
            //green
            2 -> {
                val viewHolderGreen = holder as ViewHolderGreen
                viewHolderGreen.bindItems(currentItem, position)
            }
            //green fine
            3 -> {
                val viewHolderFineGreen = holder as ViewHolderFineGreen
                viewHolderFineGreen.bindItems(currentItem, position)
            }
            //red Pay
            4 -> {
                val viewHolderFineRed = holder as ViewHolderFineRed
                viewHolderFineRed.bindItems(currentItem, position)
                // Set on each bind for the same reason as the white pay button, so the click
                // carries the current overdue item.
                viewHolderFineRed.btnPayFineRedPay.setOnClickListener {
                    itemClickListener.invoke(currentItem)
                }
            }
            //red
            5 -> {
                val viewHolderFineRedNot = holder as ViewHolderFineRedNot
                viewHolderFineRedNot.bindItems(currentItem, position)
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return installments.size
    }

    // on below line we are creating a method for on create view holder
    // which is use to inflate our layout for each item of recycler view.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches the
        // returned view itself.
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layoutWhite =
                    inflater.inflate(R.layout.item_installment_view_white, parent, false)
                ViewHolderWhite(layoutWhite)
            }

            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layoutWhitePay =
                    inflater.inflate(R.layout.item_installment_view_white_pay, parent, false)
                ViewHolderWhitePay(layoutWhitePay)
            }

            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layoutGreen =
                    inflater.inflate(R.layout.item_installment_view_green, parent, false)
                ViewHolderGreen(layoutGreen)
            }

            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layoutFineGreen =
                    inflater.inflate(R.layout.item_installment_view_fine_green, parent, false)
                ViewHolderFineGreen(layoutFineGreen)
            }

            4 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layoutFineRedPay = inflater.inflate(R.layout.item_installment_view_red, parent, false)
                ViewHolderFineRed(layoutFineRedPay)
            }
            5 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layoutRedStatusNot =
                    inflater.inflate(R.layout.item_installment_view_red_status, parent, false)
                // Type 5 has its own layout, but ViewHolderFineRedNot looks up the same view ids
                // as ViewHolderFineRed, so both layouts must define them.
                ViewHolderFineRedNot(layoutRedStatusNot)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val layout = inflater.inflate(R.layout.item_installment_view_white, parent, false)
                ViewHolderWhite(layout)
            }
        }
    }

    /**
     * Serves type 0, unpaid and not a settlement candidate, and also the fallback type 10; views
     * are looked up on each bind rather than kept in fields.
     */
    class ViewHolderWhite(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bindItems(data: BnplInstallmentItemDto, myPosition: Int) {

            // sets the text to the texts from our array list at position and date
            val tvTitle: FontTextView = rootView.findViewById(R.id.tv_recycle_title_white)
            val tvDate: FontTextView = rootView.findViewById(R.id.tv_recycle_date_white)
            val tvDueAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_due_amount_white)

            // The title is the fixed prefix plus the one-based adapter position: position 0 shows
            // 1, position 4 shows 5. Rows are numbered by list order, not by any field of the
            // item.
            tvTitle.text = "سررسید ${myPosition + 1}"
            tvDate.text = formatTimestamp(data.dueDate, false)

            // dueAmount is turned into its decimal string before formatRial formats it;
            // setTextAndColor then writes that text in the given hex color.
            val dueAmountMoney = data.dueAmount.toString().formatRial()
            FontUtils.setTextAndColor(tvDueAmount, dueAmountMoney, "#B7B7B7")
        }
    }

    class ViewHolderWhitePay(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Found once at construction so onBindViewHolder can attach the pay listener right after
         * bindItems.
         */
        val btnPayWhitePay: FontTextView = rootView.findViewById(R.id.btn_pay_white_pay)
        fun bindItems(data: BnplInstallmentItemDto, myPosition: Int) {
            // sets the text to the texts from our array list at position and date
            val tvTitle: FontTextView = rootView.findViewById(R.id.tv_recycle_title_white_pay)
            val tvDate: FontTextView = rootView.findViewById(R.id.tv_recycle_date_white_pay)
            val tvDueAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_due_amount_white_pay)

            tvTitle.text = "سررسید ${myPosition + 1}"
            tvDate.text = formatTimestamp(data.dueDate, false)

            val dueAmountMoney = data.dueAmount.toString().formatRial()
            FontUtils.setTextAndColor(tvDueAmount, dueAmountMoney, "#B7B7B7")
        }
    }

    /**
     * Serves type 2, paid with a fine of exactly zero, so no fine field is shown.
     */
    class ViewHolderGreen(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bindItems(data: BnplInstallmentItemDto, myPosition: Int) {
            val tvTitle: FontTextView = rootView.findViewById(R.id.tv_recycle_title_green)
            val tvDate: FontTextView = rootView.findViewById(R.id.tv_recycle_date_green)
            val tvDueAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_due_amount_green)

            tvTitle.text = "سررسید ${myPosition + 1}"
            tvDate.text = formatTimestamp(data.dueDate, false)

            val dueAmountMoney = data.dueAmount.toString().formatRial()
            FontUtils.setTextAndColor(tvDueAmount, dueAmountMoney, "#058C42")
        }
    }

    /**
     * Serves type 3, paid with a fine above zero, and shows the due amount and the fine in the
     * same color.
     */
    class ViewHolderFineGreen(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bindItems(data: BnplInstallmentItemDto, myPosition: Int) {
            // sets the text to the textview from our itemHolder class
            val tvTitle: FontTextView = rootView.findViewById(R.id.tv_recycle_title_fine_green)
            val tvDate: FontTextView = rootView.findViewById(R.id.tv_recycle_date_fine_green)
            val tvDueAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_due_amount_fine_green)
            val tvFineAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_fine_amount)

            tvTitle.text = "سررسید ${myPosition + 1}"
            tvDate.text = formatTimestamp(data.dueDate, false)

            val dueAmountMoney = data.dueAmount.toString().formatRial()
            // fineAmount goes through the same string-then-formatRial path as the due amount.
            val fineAmountMoney = data.fineAmount.toString().formatRial()
            FontUtils.setTextAndColor(tvDueAmount, dueAmountMoney, "#058C42")
            FontUtils.setTextAndColor(tvFineAmount, fineAmountMoney, "#058C42")
        }
    }

    class ViewHolderFineRed(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The pay button for type 4, overdue and a settlement candidate; onBindViewHolder hooks it
         * to itemClickListener.
         */
        val btnPayFineRedPay: FontTextView = rootView.findViewById(R.id.btn_pay_red)
        fun bindItems(data: BnplInstallmentItemDto, myPosition: Int) {
            // sets the text to the textview from our itemHolder class
            val tvTitle: FontTextView = rootView.findViewById(R.id.tv_recycle_title_fine_red)
            val tvDate: FontTextView = rootView.findViewById(R.id.tv_recycle_date_fine_red)
            val tvDueAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_due_amount_fine_red)
            val tvFineAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_fine_amount_red)

            tvTitle.text = "سررسید ${myPosition + 1}"
            tvDate.text = formatTimestamp(data.dueDate, false)

            val dueAmountMoney = data.dueAmount.toString().formatRial()
            val fineAmountMoney = data.fineAmount.toString().formatRial()
            FontUtils.setTextAndColor(tvDueAmount, dueAmountMoney, "#FF1654")
            FontUtils.setTextAndColor(tvFineAmount, fineAmountMoney, "#FF1654")
        }
    }

    /**
     * Serves type 5, overdue and not a settlement candidate; it fills the same due and fine fields
     * as ViewHolderFineRed but has no pay button.
     */
    class ViewHolderFineRedNot(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bindItems(data: BnplInstallmentItemDto, myPosition: Int) {
            // sets the text to the textview from our itemHolder class
            val tvTitle: FontTextView = rootView.findViewById(R.id.tv_recycle_title_fine_red)
            val tvDate: FontTextView = rootView.findViewById(R.id.tv_recycle_date_fine_red)
            val tvDueAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_due_amount_fine_red)
            val tvFineAmount: FontTextView = rootView.findViewById(R.id.tv_recycle_fine_amount_red)

            tvTitle.text = "سررسید ${myPosition + 1}"
            tvDate.text = formatTimestamp(data.dueDate, false)

            val dueAmountMoney = data.dueAmount.toString().formatRial()
            val fineAmountMoney = data.fineAmount.toString().formatRial()
            FontUtils.setTextAndColor(tvDueAmount, dueAmountMoney, "#FF1654")
            FontUtils.setTextAndColor(tvFineAmount, fineAmountMoney, "#FF1654")
        }
    }
}
