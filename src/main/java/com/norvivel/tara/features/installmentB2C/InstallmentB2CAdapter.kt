/*
 * Shows a list of installments in a RecyclerView and picks one of six row layouts for each item
 * from its status, settlement flag and fine amount. getItemViewType turns each item into a code
 * from 0 to 5, or 10 for anything else. onCreateViewHolder inflates a layout for that code, and
 * onBindViewHolder casts the holder back to the class chosen for it, so the two `when` blocks must
 * stay in step, including how both branch on payable. Rows with a pay button pass taps to
 * itemClickListener with the bound item. Each holder looks up its views by id and writes the order
 * label, formatted due date and Rial amounts.
 */
package com.norvivel.tara.features.installmentB2C

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.date.CacheUtil
import app.format.AppUtils
import app.ui.text.FontUtils
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentB2CDto

/**
 * The list and payable are fixed when the adapter is built, so different data needs a new adapter.
 * payable only matters for codes 1 and 4, where it decides whether a layout with a pay button is
 * used.
 */
class InstallmentB2CAdapter(
    private val installments: List<ItemInstallmentB2CDto>,
    private val payable:Boolean,
    private val itemClickListener: (ItemInstallmentB2CDto) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = installments.size

    // Row layout depends on payment status, settlement eligibility and fine amount
    override fun getItemViewType(position: Int): Int {
        val status = installments[position].status
        val settlementCandidate = installments[position].settlementCandidate
        val fineAmount = installments[position].fineAmount

        // The first matching branch wins, and status is compared as an exact string. For example,
        // OVER_DUE with settlementCandidate true gives 4, and PAYED with fineAmount 5000 gives 3.
        // PAYED with a negative fineAmount, or any other status string, gives 10 and so gets the
        // plain white layout.
        return when {
            status == "NOT_PAYED" && !settlementCandidate -> 0
            status == "NOT_PAYED" && settlementCandidate -> 1
            status == "PAYED" && fineAmount == 0L -> 2
            status == "PAYED" && fineAmount > 0L -> 3
            status == "OVER_DUE" && settlementCandidate -> 4
            status == "OVER_DUE" && !settlementCandidate -> 5
            else -> 10
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = installments[position]
        // itemViewType is the code getItemViewType returned when this holder was created, so each
        // cast below must name the class that onCreateViewHolder built for the same code.
        when (holder.itemViewType) {
            0 -> (holder as ViewHolderWhite).bindItems(item, position)
            1 -> {
                // This repeats the payable check in onCreateViewHolder. Because payable is a val,
                // the holder built for code 1 is always the class cast here.
                if (payable) {
                    (holder as ViewHolderWhitePay).apply {
                        bindItems(item, position)
                        // The listener is set again on every bind, so a recycled holder reports
                        // the item it shows now and not the one it showed before.
                        btnPayWhitePay.setOnClickListener { itemClickListener(item) }
                    }
                }
                else (holder as ViewHolderWhite).bindItems(item, position)
            }
            2 -> (holder as ViewHolderGreen).bindItems(item, position)
            3 -> (holder as ViewHolderFineGreen).bindItems(item, position)
            4 -> {
                // A payable code 4 row gets a pay button. A non-payable one shares the layout and
                // holder of code 5.
                if (payable) {
                    (holder as ViewHolderFineRed).apply {
                        bindItems(item, position)
                        btnPayFineRedPay.setOnClickListener{itemClickListener(item)}
                    }
                }
                else (holder as ViewHolderFineRedNot).bindItems(item, position)
            }
            5 -> (holder as ViewHolderFineRedNot).bindItems(item, position)
            else -> (holder as ViewHolderWhite).bindItems(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Codes 1 and 4 each map to two layouts depending on payable, and every other code has
        // exactly one. The else branch covers 10.
        return when (viewType) {
            0 -> ViewHolderWhite(inflater.inflate(R.layout.item_installment_white_installment, parent, false))
            1 -> {
                if (payable)
                    ViewHolderWhitePay(inflater.inflate(R.layout.item_installment_white_shouldnt_pay, parent, false))
                else
                    ViewHolderWhite(inflater.inflate(R.layout.item_installment_white_installment, parent, false))
            }
            2 -> ViewHolderGreen(inflater.inflate(R.layout.item_installment_green_installment, parent, false))
            3 -> ViewHolderFineGreen(inflater.inflate(R.layout.item_installment_fine_green, parent, false))
            4 -> {
                if (payable)
                    ViewHolderFineRed(inflater.inflate(R.layout.item_installment_fine_red, parent, false))
                else
                    ViewHolderFineRedNot(inflater.inflate(R.layout.item_installment_fine_red_not, parent, false))
            }
            5 -> ViewHolderFineRedNot(inflater.inflate(R.layout.item_installment_fine_red_not, parent, false))
            else -> ViewHolderWhite(inflater.inflate(R.layout.item_installment_white_installment, parent, false))
        }
    }

    /**
     * Holder for codes 0 and 10 and for non-payable code 1. The total amount is drawn in #B7B7B7.
     */
    class ViewHolderWhite(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        fun bindItems(data: ItemInstallmentB2CDto, myPosition: Int) {
            val tvOrderWhiteInstallment = baseView.findViewById<View>(R.id.tvOrderWhiteInstallment) as FontTextView
            val tvDueDateWhiteInstallment = baseView.findViewById<View>(R.id.tvDueDateWhiteInstallment) as FontTextView
            val tvTotalAmountWhiteInstallment = baseView.findViewById<View>(R.id.tvTotalAmountWhiteInstallment) as FontTextView

            // The order number is put after a fixed Persian label. Every holder uses the same
            // label.
            tvOrderWhiteInstallment.text = "سررسید ${data.order}"
            tvDueDateWhiteInstallment.text = CacheUtil.formatTimestamp(data.dueDate, false)

            // totalAmount is turned into a string first, because formatRial takes text.
            val fmtTotalAmountWhiteInstallment = AppUtils.formatRial(data.totalAmount.toString())

            // Text and color are set together by FontUtils, not through the plain text property.
            FontUtils.setTextAndColor(
                tvTotalAmountWhiteInstallment,
                fmtTotalAmountWhiteInstallment,
                "#B7B7B7"
            )
        }
    }

    class ViewHolderWhitePay(private val baseView: View) : RecyclerView.ViewHolder(baseView) {
        /**
         * The button is looked up once when the holder is built and made public so
         * onBindViewHolder can attach the click listener.
         */
        val btnPayWhitePay: FontTextView = baseView.findViewById<View>(R.id.btnPayWhitePay) as FontTextView

        fun bindItems(data: ItemInstallmentB2CDto, myPosition: Int) {
            val tvOrderWhitePay = baseView.findViewById<View>(R.id.tvOrderWhitePay) as FontTextView
            val tvDueDateWhitePay = baseView.findViewById<View>(R.id.tvDueDateWhitePay) as FontTextView
            val tvTotalAmountWhitePay = baseView.findViewById<View>(R.id.tvTotalAmountWhitePay) as FontTextView

            tvOrderWhitePay.text = "سررسید ${data.order}"
            tvDueDateWhitePay.text = CacheUtil.formatTimestamp(data.dueDate, false)

            val fmtTotalAmountWhitePay = AppUtils.formatRial(data.totalAmount.toString())

            FontUtils.setTextAndColor(tvTotalAmountWhitePay, fmtTotalAmountWhitePay, "#B7B7B7")
        }
    }

    /**
     * Holder for code 2, a paid row with zero fine. The total is drawn in #058C42.
     */
    class ViewHolderGreen(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        fun bindItems(data: ItemInstallmentB2CDto, myPosition: Int) {
            val tvOrderGreenInstallment = baseView.findViewById<View>(R.id.tvOrderGreenInstallment) as FontTextView
            val tvDueDateGreenInstallment = baseView.findViewById<View>(R.id.tvDueDateGreenInstallment) as FontTextView
            val tvTotalAmountGreenInstallment = baseView.findViewById<View>(R.id.tvTotalAmountGreenInstallment) as FontTextView

            tvOrderGreenInstallment.text = "سررسید ${data.order}"
            tvDueDateGreenInstallment.text = CacheUtil.formatTimestamp(data.dueDate,false)

            val fmtTotalAmountGreenInstallment = AppUtils.formatRial(data.totalAmount.toString())

            FontUtils.setTextAndColor(tvTotalAmountGreenInstallment, fmtTotalAmountGreenInstallment, "#058C42")
        }
    }

    /**
     * Holder for code 3, a paid row with a positive fine. Both the total and the fine use #058C42.
     */
    class ViewHolderFineGreen(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        fun bindItems(data: ItemInstallmentB2CDto, myPosition: Int) {
            val tvOrderFineGreen = baseView.findViewById<View>(R.id.tvOrderFineGreen) as FontTextView
            val tvDueDateFineGreen = baseView.findViewById<View>(R.id.tvDueDateFineGreen) as FontTextView
            val tvTotalAmountGreenFine = baseView.findViewById<View>(R.id.tvTotalAmountGreenFine) as FontTextView
            // This view reads the tvFineFineGreenFine id and is given the fine amount, not the
            // total.
            val tvTotalAmountFineGreenFine = baseView.findViewById<View>(R.id.tvFineFineGreenFine) as FontTextView

            tvOrderFineGreen.text = "سررسید ${data.order}"
            tvDueDateFineGreen.text = CacheUtil.formatTimestamp(data.dueDate,false)

            val fmtTvTotalAmountGreenFine = AppUtils.formatRial(data.totalAmount.toString())
            val fmtTvFineGreenFine = AppUtils.formatRial(data.fineAmount.toString())

            FontUtils.setTextAndColor(tvTotalAmountGreenFine, fmtTvTotalAmountGreenFine, "#058C42")
            FontUtils.setTextAndColor(tvTotalAmountFineGreenFine, fmtTvFineGreenFine, "#058C42")
        }
    }

    /**
     * Holder for code 4 when payable. It exposes btnPayFineRedPay for the click listener, as
     * ViewHolderWhitePay does.
     */
    class ViewHolderFineRed(private val baseView: View) : RecyclerView.ViewHolder(baseView) {
        val btnPayFineRedPay: FontTextView = baseView.findViewById<View>(R.id.btnPayFineRedPay) as FontTextView

        fun bindItems(data: ItemInstallmentB2CDto, myPosition: Int) {
            val tvOrderFineRed = baseView.findViewById<View>(R.id.tvOrderFineRed) as FontTextView
            val tvDueDateFineRed = baseView.findViewById<View>(R.id.tvDueDateFineRed) as FontTextView
            val tvTotalAmountRedFine = baseView.findViewById<View>(R.id.tvTotalAmountRedFine) as FontTextView
            val tvFineRedFine = baseView.findViewById<View>(R.id.tvFineRedFine) as FontTextView
            val tvTotalFineRedFine = baseView.findViewById<View>(R.id.tvTotalFineRedFine) as FontTextView


            tvOrderFineRed.text = "سررسید ${data.order}"
            tvDueDateFineRed.text = CacheUtil.formatTimestamp(data.dueDate, false)

            val fmtTvTotalAmountRedFine = AppUtils.formatRial(data.totalAmount.toString())
            val fmtTvFineRedFine = AppUtils.formatRial(data.fineAmount.toString())

            FontUtils.setTextAndColor(tvTotalAmountRedFine, fmtTvTotalAmountRedFine, "#FF1654")
            // The fine amount is written to tvTotalFineRedFine. The total goes to
            // tvTotalAmountRedFine, both in #FF1654.
            FontUtils.setTextAndColor(tvTotalFineRedFine, fmtTvFineRedFine, "#FF1654")
        }
    }

    /**
     * Holder for code 5 and for non-payable code 4. It uses the same view ids and colors as
     * ViewHolderFineRed but has no pay button.
     */
    class ViewHolderFineRedNot(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        fun bindItems(data: ItemInstallmentB2CDto, myPosition: Int) {
            val tvOrderFineRed = baseView.findViewById<View>(R.id.tvOrderFineRed) as FontTextView
            val tvDueDateFineRed = baseView.findViewById<View>(R.id.tvDueDateFineRed) as FontTextView
            val tvTotalAmountRedFine = baseView.findViewById<View>(R.id.tvTotalAmountRedFine) as FontTextView
            val tvFineRedFine = baseView.findViewById<View>(R.id.tvFineRedFine) as FontTextView
            val tvTotalFineRedFine = baseView.findViewById<View>(R.id.tvTotalFineRedFine) as FontTextView


            tvOrderFineRed.text = "سررسید ${data.order}"
            tvDueDateFineRed.text = CacheUtil.formatTimestamp(data.dueDate, false)

            val fmtTvTotalAmountRedFine = AppUtils.formatRial(data.totalAmount.toString())
            val fmtTvFineRedFine = AppUtils.formatRial(data.fineAmount.toString())

            FontUtils.setTextAndColor(tvTotalAmountRedFine, fmtTvTotalAmountRedFine, "#FF1654")
            FontUtils.setTextAndColor(tvTotalFineRedFine, fmtTvFineRedFine, "#FF1654")
        }

    }
}
