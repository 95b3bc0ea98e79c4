/*
 * Fills one installment row: logo, title, amount, fine and collection lines, transaction fee, due
 * date, order text and a checkbox. The checkbox's visibility and enabled state depend on the
 * payment type and the item's flags. create inflates the row layout and stores the adapter's
 * callback as installmentCheckedListener. Each bind also writes the row position into the item and
 * replaces the checkbox listener.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse
import com.norvivel.tara.databinding.ItemInstallmentDetailBinding
import app.date.CacheUtil.formatTimestamp
import app.ui.util.hide as gone
import app.ui.glide.loadImage
import app.ui.util.show as visible
import app.format.AppUtils
import installment.InstallmentCheckedListener

class CurrentInstallmentViewHolder(
    private val binding: ItemInstallmentDetailBinding,
    val installmentCheckedListener: (CurrentInstallmentItemResponse) -> Unit,
    ) :
    RecyclerView.ViewHolder(binding.root) {
    private fun setDueDateColor(color: Int) {
        binding.tvDueDate.setTextColor(color)
        binding.imgDate.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Enabled only when requested and the payment has not expired. For example, a MULTIPLE row
     * whose payment expired is shown but disabled.
     */
    private fun setCheckboxEnabled(isEnabled: Boolean, expiredPayment: Boolean) {
        binding.checkbox.isEnabled = isEnabled && !expiredPayment
    }
    fun bind(
        installment: CurrentInstallmentItemResponse,
        instalmentPaymentType: String,
        position: Int,
        dueDatePersianPosition: ArrayList<Int>
    ) = with(binding) {

        imgLogo.loadImage(installment.logo, R.drawable.tara_circle)

        // SINGLE enables the box only when hasFuturePayment is set, MULTIPLE always enables it,
        // and NO_PAYMENT hides it. Any other string leaves the visibility and enabled state from
        // the item this recycled view showed before.
        when (instalmentPaymentType) {
            "SINGLE" -> {
                checkbox.visibility = View.VISIBLE
                if (installment.hasFuturePayment) setCheckboxEnabled(true, installment.expiredPayment)
                else setCheckboxEnabled(false, installment.expiredPayment)
            }

            "MULTIPLE" -> {
                checkbox.visibility = View.VISIBLE
                setCheckboxEnabled(true, installment.expiredPayment)
            }

            "NO_PAYMENT" -> {
                checkbox.visibility = View.GONE
                setCheckboxEnabled(false, installment.expiredPayment)
            }
        }
        tvTitle.text = installment.title
        tvInstallmentsAmount.text = AppUtils.formatDigits(installment.amount.toString())
        // With a collection amount, one line shows collection plus late fee, so 50,000 and 20,000
        // show as 70,000. Without one, the fine line shows the late fee alone. The due-date color
        // set in this block is replaced below according to payable.
        if(installment.debitCollectionAmount > 0L) {
            tvIntersetAmount.visibility = View.VISIBLE
            tvInstallmentsFineAmount.visibility = View.GONE
            tvIntersetAmount.text = "+${AppUtils.formatRial((installment.debitCollectionAmount + installment.lateFeeAmount).toString())} جریمه و هزینه وصول مطالبات "
        }else {
            tvIntersetAmount.visibility = View.GONE
            if (installment.lateFeeAmount > 0L) {
                tvInstallmentsFineAmount.visibility = View.VISIBLE
                tvInstallmentsFineAmount.text = "+${AppUtils.formatRial(installment.lateFeeAmount.toString())} جریمه "
                setDueDateColor(binding.tvDueDate.resources.getColor(R.color.error))

            } else {
                tvInstallmentsFineAmount.visibility = View.GONE
                setDueDateColor(binding.tvDueDate.resources.getColor(R.color.on_surface))
            }
        }

        // A null or non-positive commission hides the fee line.
        installment.commissionAmount?.apply {
            if(this > 0L) {
                tvTransactionFee.visibility = View.VISIBLE
                tvTransactionFee.text = "${AppUtils.formatRial(this.toString())} کارمزد تراکنش "
            }else{
                tvTransactionFee.visibility = View.GONE

            }
        }?: run{
            tvTransactionFee.visibility = View.GONE
        }

        // This sets the final due-date color: the error color when payable, otherwise the normal
        // color, whatever the fine.
        if (installment.payable) {
            setDueDateColor(binding.tvDueDate.resources.getColor(R.color.error))
        } else {
            setDueDateColor(binding.tvDueDate.resources.getColor(R.color.on_surface))
        }
        tvInstallmentsAmount.text = AppUtils.formatDigits(installment.amount.toString())
        tvDueDate.text = " سررسید ${
            formatTimestamp(
                installment.expirationDate, false
            )
        }"
        tvPersianDate.text = " ${formatTimestamp(installment.expirationDate, false)}"
        tvOrder.text = " قسط ${installment.priority} از ${installment.total} "
        // This changes the item itself, so the adapter's stored row keeps the position it was last
        // bound at.
        installment.pos = position
        // Detaches the listener left from the previous item this recycled view showed, and shows
        // this item's own tick. The new listener toggles this item on any change, checked or
        // unchecked.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = installment.isChecked
        checkbox.setOnCheckedChangeListener(InstallmentCheckedListener(installment, this@CurrentInstallmentViewHolder))
        if (installment.expiredPayment) {
            expiredPaymentMessage.visible()
        } else {
            expiredPaymentMessage.gone()
        }
        if(dueDatePersianPosition.contains(position)){
            binding.tvPersianDate.visibility = View.VISIBLE
        }else{
            binding.tvPersianDate.visibility = View.GONE
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            installmentListener: ((CurrentInstallmentItemResponse) -> Unit),
        ): CurrentInstallmentViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding = ItemInstallmentDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return CurrentInstallmentViewHolder(binding, installmentListener)
        }
    }
}
