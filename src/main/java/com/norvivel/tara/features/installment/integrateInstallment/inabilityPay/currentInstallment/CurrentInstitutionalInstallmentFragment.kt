package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.databinding.FragmentCurrentInstitutionalInstallmentsBinding
import app.ui.util.setSafeOnClickListener as setOnDebounceClickListener
import app.validation.InputValidator
class CurrentInstitutionalInstallmentFragment(val installmentData:InstallmentUiModel.ItemModel) :
    BaseFragment<CurrentInstitutionalInstallmentsViewModel,
            FragmentCurrentInstitutionalInstallmentsBinding>(FragmentCurrentInstitutionalInstallmentsBinding::inflate) {

    var installmentConsumeAdapter: InstallmentConsumeAdapter? = null
    var installmentPaymentAdapter: InstallmentPaymentAdapter? = null
    override fun configureUI() {
        with(viewModel) {
            getAllInstallment(installmentData.contractId.toString())
        }
        // Retry repeats the initial request. Taps within 1000 ms are ignored.
        binding?.btnRetry?.setOnDebounceClickListener(1000) {
            viewModel.getAllInstallment(installmentData.contractId.toString())
        }
    }

    override fun configureObservers() {
        with(viewModel) {
            installmentResult.observe(
                viewLifecycleOwner,
            ){
                when{
                    // Null or empty data only shows the empty view. The list and detail text keep
                    // whatever they showed before.
                    it.data.isNullOrEmpty() ->{
                        emptyViewStatus(View.VISIBLE)
                    }
                    else ->{
                        emptyViewStatus(View.GONE)
                        setHighlightedText(binding?.tvDetail,it.invoiceTitle,"پرداخت")
                        with(binding?.installmentPayment){
                            // The row total is half the full list size, using integer division: 7
                            // payments give 3. If data is null, the total falls back to 0 below.
                            val totalInstallment = it.data?.size?.div(2)
                            // A new adapter is built on every emission, so the row total always
                            // matches the latest list.
                            installmentPaymentAdapter = InstallmentPaymentAdapter(totalInstallment ?:0)
                            // Keeps only the trailing run of entries whose paymentStatus is true:
                            // statuses [false, true, true] keep the last two. A null paymentStatus
                            // throws NullPointerException.
                            val newData = it.data?.takeLastWhile { data -> data.paymentStatus!! }
                            installmentPaymentAdapter?.submitList(newData)
                            this?.adapter = installmentPaymentAdapter
                        }
                    }
                }

            }
            // Any failure shows the not-found panel. The posted Boolean itself is never read.
            statusResult.observe(viewLifecycleOwner){
                binding?.apply {
                    lnNotFoundData.visibility = View.VISIBLE
                    noConnectionTv.setText(R.string.notFoundIInstallment)
                }
            }
        }
    }

    fun emptyViewStatus(visibility:Int){
        binding?.imgEmpty?.visibility = visibility
        binding?.tvEmpty?.visibility = visibility
    }

    /**
     * Colours highlightPart black inside part1 and enlarges it by 10%. If highlightPart is null,
     * both spans cover the empty range 0..0 and nothing changes.
     */
    private fun setHighlightedText(tv: FontTextView?, part1: String, highlightPart: String?) {
        val spannable = SpannableString(part1)
        val range = highlightPart?.let { InputValidator.findRange(spannable.toString(), it) }

        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            range?.get(0) ?: 0,
            range?.get(1) ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.1f),
            range?.get(0) ?: 0,
            range?.get(1) ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv?.text = spannable
    }
}
