/*
 * Fills one row of the active discount code list from a DiscountAssignedCodeItem and sends the
 * row's taps to callbacks owned by the adapter. from inflates the row layout and builds the
 * holder. bind then runs for each item shown, possibly many times on one recycled holder, so it
 * resets visibility and text and replaces each click handler with one that captures the current
 * item. Purchase type decides which labels and code sections appear. An enabled reserve overrides
 * that with a countdown component, and source titles matching the reserve are flagged before they
 * are listed.
 */
package com.norvivel.tara.features.discount.discountCodeList.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem
import com.norvivel.tara.databinding.ItemActiveDiscountCodeBinding
import com.norvivel.tara.features.discount.discountCodeList.ChipsAdapter
import app.ui.util.hide
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import app.ui.util.show

class ActiveDiscountCodeViewHolder(
    val binding: ItemActiveDiscountCodeBinding,
    val itemClickListenerDiscountCode: ((String) -> Unit),
    private val showMoreDestinationClickListener: ((DiscountAssignedCodeItem) -> Unit),
    val showMoreSourceClickListener: ((DiscountAssignedCodeItem) -> Unit),
    private val enableCodeClickListener: ((DiscountAssignedCodeItem) -> Unit),
    private val disableCodeClickListener: ((DiscountAssignedCodeItem) -> Unit),
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            itemClickListenerDiscountCode: ((String) -> Unit),
            showMoreDestinationClickListener: ((DiscountAssignedCodeItem) -> Unit),
            showMoreSourceClickListener: ((DiscountAssignedCodeItem) -> Unit),
            enableCodeClickListener: ((DiscountAssignedCodeItem) -> Unit),
            disableCodeClickListener: ((DiscountAssignedCodeItem) -> Unit),
        ): ActiveDiscountCodeViewHolder {
            return ActiveDiscountCodeViewHolder(
                ItemActiveDiscountCodeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                itemClickListenerDiscountCode,
                showMoreDestinationClickListener,
                showMoreSourceClickListener,
                enableCodeClickListener,
                disableCodeClickListener
            )
        }
    }

    fun bind(data: DiscountAssignedCodeItem) {
        binding.apply {
            title.text = data.title

            // A purchase type other than the three listed matches no branch, so the labels keep
            // whatever visibility they already had.
            when (data.purchaseType) {
                "ONLINE" -> {
                    labelPurchaseTypeOnline.show()
                    labelPurchaseTypeInStore.hide()
                }

                "IN_STORE" -> {
                    labelPurchaseTypeOnline.hide()
                    labelPurchaseTypeInStore.show()
                }

                "BOTH" -> {
                    labelPurchaseTypeOnline.show()
                    labelPurchaseTypeInStore.show()
                }

                else -> {}
            }

            // IN_STORE shows only the in-store section and writes no text into discountCode. Only
            // ONLINE and BOTH fill it.
            when (data.purchaseType) {
                "ONLINE" -> {
                    onlineDiscountCode.show()
                    inStoreDiscountCode.hide()
                    discountCode.text = data.discountCode
                }

                "IN_STORE" -> {
                    onlineDiscountCode.hide()
                    inStoreDiscountCode.show()
                }

                "BOTH" -> {
                    onlineDiscountCode.show()
                    inStoreDiscountCode.show()
                    discountCode.text = data.discountCode
                }

                else -> {}
            }

            val chipsAdapter = ChipsAdapter()
            rvChips.adapter = chipsAdapter
            chipsAdapter.submitList(data.chips)

            // A null or empty include list shows the all-destinations chip in place of the
            // destination titles group.
            if (!data.destinationTitlesInclude.isNullOrEmpty()) {
                chipsAllDestinations.hide()
                groupDestinations.show()

                val discountDestinationTitleAdapter = DiscountDestinationTitleAdapter()
                rvDestinationTitles.adapter = discountDestinationTitleAdapter
                // At most the first 10 titles are listed, so a list of 14 shows 10.
                discountDestinationTitleAdapter.submitList(data.destinationTitlesInclude?.take(
                    10
                ))
            } else {
                chipsAllDestinations.show()
                groupDestinations.hide()
            }

            val discountSourceTitleAdapter = DiscountSourceTitleAdapter()
            rvSourceTitles.adapter = discountSourceTitleAdapter
            // Flags are set on the item objects before submitList, so the adapter receives them
            // already marked. Nothing here clears isReserved.
            if (data.reserveInfo?.reserveId != null) {
                // mark every source whose title matches the reserved source
                val reservedOne =
                    data.sourceTitlesInclude?.find { it.title == data.reserveInfo.sourceTitle }
                // Every source whose title equals the first match is flagged, so duplicate titles
                // are all marked.
                data.sourceTitlesInclude?.forEach { item ->
                    if (item.title == (reservedOne?.title ?: "")) {
                        item.isReserved = true
                    }
                }
            }
            discountSourceTitleAdapter.submitList(
                data.sourceTitlesInclude?.take(
                    10
                )
            )

            // The countdown needs both a reserve id and enabled equal to true; a null enabled
            // counts as not enabled.
            if (data.reserveInfo?.reserveId != null && data.reserveInfo.enabled == true) {
                diableDiscountComponent.show()
                // The remaining time is the span from request to expiration. For example, an
                // expirationDate of 5000 and a requestTime of 2000 pass 3000 to the timer.
                val timeToLive: Long =
                    data.reserveInfo.expirationDate - data.reserveInfo.requestTime

                diableDiscountComponent.initCountDownTimer(timeToLive)
                // Hiding both code sections here overrides the purchase-type visibility set above,
                // so this block must stay after those when blocks.
                onlineDiscountCode.hide()
                inStoreDiscountCode.hide()
            } else {
                diableDiscountComponent.hide()
            }

            // Only 0 selects the fixed text. Any other value, negative included, is inserted into
            // the second text.
            if (data.validDay == 0) {
                labelTimeLeft.text = "\u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062a\u0627 \u0627\u0645\u0631\u0648\u0632"
            } else {
                labelTimeLeft.text = " \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062a\u0627 ${data.validDay} \u0631\u0648\u0632 \u062f\u06cc\u06af\u0631 "
            }

            // The handlers are set again on every bind, so a recycled row reports its current item
            // and not an earlier one. Each gets 1000 as its debounce argument.
            showMoreDestinations.setDebouncedClick(1000) {
                showMoreDestinationClickListener.invoke(data)
            }

            showMoreSources.setDebouncedClick(1000) {
                showMoreSourceClickListener.invoke(data)
            }
            actionCopy.setDebouncedClick(1000) {
                // A null code is passed to the listener as an empty string.
                itemClickListenerDiscountCode.invoke(data.discountCode.orEmpty())

            }
            actionEnableCode.setDebouncedClick(1000) {
                enableCodeClickListener.invoke(data)
            }

            // The disable listener on the countdown component reports the item bound in this call.
            diableDiscountComponent.setOnDisableDiscountListener {
                disableCodeClickListener.invoke(data)
            }
        }
    }
}
