/*
 * Fills one paid-installment row from its response: the amount, each cost part only when it is
 * above zero, a fine line that may merge the collection cost with the late fee, and the due date
 * and order text. Visibility is set in both branches of every check because a recycled row keeps
 * whatever views the previous row showed or hid.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.format.formatDigits
import app.format.formatRial
import app.date.CacheUtil
import com.norvivel.tara.data.installment.PaidInstallmentItemResponse
import com.norvivel.tara.databinding.ItemInstitutonalInstallmentPaymentBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PaidInstallmentViewHolder(
    private val binding: ItemInstitutonalInstallmentPaymentBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object{

    }
    @SuppressLint("ResourceType")
    fun bind(item: PaidInstallmentItemResponse, dueDatePersianPosition: ArrayList<Int>) {
        // Locale.US symbols keep a dot as the decimal separator and Latin digits before
        // formatDigits or formatRial run, and the pattern prints whole values without a fraction,
        // so 1500 becomes "1500".
        val formatter = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        binding.tvDeadlinePrice.text = formatter.format(item.amount).toString().formatDigits()
        // Null, zero and negative amounts all fall into the else branch and hide both the title
        // and the value; the same rule holds for interest and principal below.
        if (item.commissionAmount!=null&&((item.commissionAmount?:0L)>0L)){
            binding.tvCommissionAmountTitle.visibility = View.VISIBLE
            binding.tvCommissionAmountValue.visibility = View.VISIBLE
            binding.tvCommissionAmountValue.text = formatter.format(item.commissionAmount).toString().formatRial()
        }else{
            binding.tvCommissionAmountTitle.visibility = View.GONE
            binding.tvCommissionAmountValue.visibility = View.GONE
        }
        if (item.interestAmount!=null&&((item.interestAmount?:0L)>0L)){
            binding.tvInterestAmountTitle.visibility = View.VISIBLE
            binding.tvInterestAmountValue.visibility = View.VISIBLE
            binding.tvInterestAmountValue.text = formatter.format(item.interestAmount).toString().formatRial()
        }else{
            binding.tvInterestAmountTitle.visibility = View.GONE
            binding.tvInterestAmountValue.visibility = View.GONE
        }
        if (item.principalAmount!=null&&((item.principalAmount?:0L)>0L)){
            binding.tvPrincipalInstallmentValue.visibility = View.VISIBLE
            binding.tvPrincipalInstallmentTitle.visibility = View.VISIBLE
            binding.tvPrincipalInstallmentValue.text = formatter.format(item.principalAmount).toString().formatRial()
        }else{
            binding.tvPrincipalInstallmentValue.visibility = View.GONE
            binding.tvPrincipalInstallmentTitle.visibility = View.GONE
        }
        // Without a positive collection cost the title takes the short label and only a positive
        // late fee is shown; otherwise the title takes the long label and the value is the sum of
        // the two, with a null late fee counted as 0, so a collection cost of 200 with no fee
        // shows 200.
        if (item.debitCollectionAmount==null|| ((item.debitCollectionAmount?:0L)<=0L)){
            binding.tvFineTitle.text = "جریمه"
            if (item.lateFeeAmount!=null&&((item.lateFeeAmount?:0L)>0L)){
                binding.tvFineTitle.visibility = View.VISIBLE
                binding.tvFineValue.visibility = View.VISIBLE
                binding.tvFineValue.text = formatter.format(item.lateFeeAmount).toString().formatRial()
            }else{
                binding.tvFineTitle.visibility = View.GONE
                binding.tvFineValue.visibility = View.GONE
            }
        }else{
            binding.tvFineTitle.text = "جریمه و هزینه وصول مطالبات"
            binding.tvFineTitle.visibility = View.VISIBLE
            binding.tvFineValue.visibility = View.VISIBLE
            binding.tvFineValue.text = formatter.format((item.debitCollectionAmount?:0L)+(item.lateFeeAmount?:0L)).toString().formatRial()
        }
        // Both date views get the same formatted expirationDate; only tvDueDate carries the label
        // in front of it.
        binding.tvDueDate.text = " سررسید "+CacheUtil.formatTimestamp(item.expirationDate,false)
        binding.tvPersianDate.text = " "+CacheUtil.formatTimestamp(item.expirationDate,false)
        binding.tvOrder.text = " قسط "+item.priority+"  از  "+item.total+" "
        // position is this holder's adapter position at bind time, checked against the list the
        // adapter shares with every row.
        if (dueDatePersianPosition.contains(position)){
            binding.tvPersianDate.visibility = View.VISIBLE
        }else{
            binding.tvPersianDate.visibility = View.GONE
        }
    }

}
