/*
 * Shows a contract's current unpaid installments. On setup it asks the view model to load the plan
 * for the contract id kept in the fragment arguments, and a retry button repeats that request. The
 * view model's two LiveData streams, one for the loaded plan and one for failures, are observed
 * with the view's lifecycle through handler objects bound to this fragment. Helpers toggle the
 * empty view as one unit and draw a highlighted span in a text view. configureUI and
 * configureObservers override BaseFragment, which also supplies the viewModel and the nullable
 * binding.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import androidx.core.os.bundleOf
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
import app.ui.callbacks8.FragmentResultHandler
import callbacks2.CallbackAction
class CurrentInstitutionalInstallmentFragment() :
    BaseFragment<CurrentInstitutionalInstallmentsViewModel,
            FragmentCurrentInstitutionalInstallmentsBinding>(FragmentCurrentInstitutionalInstallmentsBinding::inflate) {

    // The installment is kept in the arguments, so the fragment manager can rebuild this page with
    // the no-argument constructor after a rotation or a process restore.
    constructor(installmentData: InstallmentUiModel.ItemModel) : this() {
        arguments = bundleOf("installmentData" to installmentData)
    }
    /**
     * This is read from the arguments on each access. The !! throws if the fragment was created
     * without an installment, so it works only once arguments are set, as the secondary
     * constructor does.
     */
    val installmentData: InstallmentUiModel.ItemModel get() = requireArguments().getParcelable("installmentData")!!

    var installmentConsumeAdapter: InstallmentConsumeAdapter? = null
    var installmentPaymentAdapter: InstallmentPaymentAdapter? = null
    override fun configureUI() {
        with(viewModel) {
            // The contract id is sent as a string. This runs each time configureUI runs, so a
            // rebuilt view loads the plan again.
            getAllInstallment(installmentData.contractId.toString())
        }
        // Retries the same request for the same contract. The debounced listener drops repeated
        // taps inside its interval, so a double tap does not send two requests.
        binding?.btnRetry?.setOnDebounceClickListener(1000) {
            viewModel.getAllInstallment(installmentData.contractId.toString())
        }
    }

    override fun configureObservers() {
        with(viewModel) {
            // The contract's period, dates and consume and payment lists; an empty list shows the
            // empty view.
            installmentResult.observe(viewLifecycleOwner, CallbackAction(this@CurrentInstitutionalInstallmentFragment, 11)::invoke)
            // Any failure shows the error text and the retry button. The posted Boolean itself is
            // never read.
            statusResult.observe(viewLifecycleOwner, FragmentResultHandler(this@CurrentInstitutionalInstallmentFragment, 9)::invoke)
        }
    }

    /**
     * Pass a View visibility constant such as View.VISIBLE or View.GONE. The image and the text
     * always get the same one.
     */
    fun emptyViewStatus(visibility:Int){
        binding?.imgEmpty?.visibility = visibility
        binding?.tvEmpty?.visibility = visibility
    }

    private fun setHighlightedText(tv: FontTextView?, part1: String, highlightPart: String?) {
        val spannable = SpannableString(part1)
        // findRange gives the highlight's bounds as [start, end]. With no highlight part the range
        // is null and both spans fall back to 0..0, an empty span, so the text shows unstyled.
        val range = highlightPart?.let { InputValidator.findRange(spannable.toString(), it) }

        // Both spans use the same bounds, so the highlighted part is drawn black and at 1.1 times
        // the surrounding size.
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

        // If the text view is null, nothing is updated.
        tv?.text = spannable
    }
}
