/*
 * Fills one request row with the gold item title, the delivery time split into two parts by
 * toPersianDateTime, the scheduled delivery date, and a status badge picked from the provider
 * status. The from factory inflates the row layout without attaching it to the parent, because
 * RecyclerView attaches rows itself. It also stores the click callback, which bind wires to the
 * whole row with the current item.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem
import com.norvivel.tara.databinding.ItemGoldRequestBinding
import app.format.toPersianDateTime
class DeliveryRequestHistoryViewHolder(
    val binding: ItemGoldRequestBinding,
    val itemClickListener: (DeliveryRequestItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(deliveryRequestItem: DeliveryRequestItem) {
        binding.title.text = deliveryRequestItem.goldItem?.title

        // deliveryTime is asserted non-null, so an item without it throws here. The pair is shown
        // second part first, joined by a dash.
        deliveryRequestItem.deliveryTime!!.toPersianDateTime().let {
            binding.activityTime.text = "${it.second} - ${it.first}"
        }

        // String concatenation turns a null scheduled date into the text "null" after the label.
        binding.deliveryDate.text = ("تحویل: " + deliveryRequestItem.scheduledDelivery?.date)
        // A null or unlisted status clears the status label.
        when (deliveryRequestItem.providerStatus ?: "") {

            "DELIVERED" -> {
                binding.status.apply {
                    text = "تحویل شده"
                    setBackgroundResource(R.drawable.ic_status_delivered)
                    setTextColor(itemView.resources.getColor(R.color.tara_green))
                }
            }

            "WAIT_FOR_DELIVERY" -> {
                binding.status.apply {
                    text = "ثبت شده"
                    setBackgroundResource(R.drawable.ic_status_registered)
                    setTextColor(itemView.resources.getColor(R.color.tara_orange_vector))
                }
            }

            "WAIT_FOR_CANCELLATION" -> {
                binding.status.apply {
                    text = "در حال بررسی"
                    setBackgroundResource(R.drawable.ic_status_registered)
                    setTextColor(itemView.resources.getColor(R.color.tara_orange_vector))
                }
            }

            "CANCELED" -> {
                binding.status.apply {
                    text = "لغوشده"
                    setBackgroundResource(R.drawable.ic_status_canceled)
                    setTextColor(itemView.resources.getColor(R.color.tara_red))
                }
            }

            else -> {
                binding.status.apply {
                    text = ""
                    // Resource id 0 removes the background. The text colour keeps whatever an
                    // earlier bind of this recycled row set.
                    setBackgroundResource(0)
                }
            }

        }
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than the one it showed before.
        itemView.setOnClickListener {
            itemClickListener(deliveryRequestItem)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemClickListener: (DeliveryRequestItem) -> Unit
        ): DeliveryRequestHistoryViewHolder {
            val binding: ItemGoldRequestBinding =
                ItemGoldRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeliveryRequestHistoryViewHolder(binding, itemClickListener)
        }
    }
}
