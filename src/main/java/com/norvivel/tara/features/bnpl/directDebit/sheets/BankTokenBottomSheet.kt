/*
 * Bottom sheet for setting up a direct-debit mandate with one bank. configureUI asks the view
 * model for the token of the bank named in the navigation args. The token result is passed,
 * together with this sheet, to an accounts dispatcher. The view model's redirect result opens the
 * bank page and closes the sheet. Four stepper images, the proceed button and cancel each hand off
 * to handler objects built with this sheet. The public fields and the public showWithdrawalLimit
 * and loadBankImage let code outside the class read and change the sheet's state.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetBankTokenBinding
import app.features.accounts.CallbackDispatcher as AccountsCallbackDispatcher
import app.format.AppUtils
import app.payment.PaymentLauncher
import app.ui.callbacks8.FragmentResultHandler
import com.norvivel.tara.data.bnpl.directDebit.BankRedirect
import app.ui.glide.ImageLoadHelper
import app.ui.util.setSafeOnClickListener as setThrottledClick
import com.norvivel.tara.data.bnpl.directDebit.UserCreditInfoDto

class BankTokenBottomSheet :
    BaseBottomSheetDialogFragment<BankTokenViewModel, SheetBankTokenBinding>(
        SheetBankTokenBinding::inflate
    ) {

    /**
     * The monthly-limit bounds and step all start at zero until something assigns them.
     */
    var minAmount: Long = 0
    var maxAmount: Long = 0
    var rateAmount: Int = 0

    var minCount: Long = 0
    var maxCount: Long = 0
    var rateCount: Int = 0

    var extraAmount: Long = 0
    var currentAmount: Long = 0
    /**
     * Read lazily from the fragment arguments on first access; a missing or null bankCode makes
     * fromBundle throw.
     */
    val navArgs by navArgs<BankTokenBottomSheetArgs>()

    override fun configureObservers() {
        // Observing with viewLifecycleOwner stops both callbacks once the sheet's view is
        // destroyed.
        viewModel.bankTokenResult.observe(viewLifecycleOwner, ::bankTokenResult)
        viewModel.bankRedirectResult.observe(viewLifecycleOwner, ::bankRedirectResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it sits in
        // onCreate and not in configureUI.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomRoundedBottomSheetTheme)
    }

    override fun configureUI() {
        // This is the first read of navArgs, so argument errors surface here; the answer returns
        // through bankTokenResult.
        viewModel.getBankToken(navArgs.bankCode)

        // The count steps by rateCount within minCount..maxCount, the monthly limit by rateAmount
        // within minAmount..maxAmount; each button greys out at its bound.
        binding.imgWithdrawalFrequencyIncreasing.setOnClickListener(app.callback.FragmentClickHandler(this, 14))
        binding.imgWithdrawalFrequencyDecreasing.setThrottledClick(1000, app.ui.callbacks7.FragmentActionHandler(this, 13))
        binding.imgWithdrawalLimitPerMonthIncreasing.setThrottledClick(1000, app.callbacks3.UiEventHandler(this, 24))
        binding.imgWithdrawalLimitPerMonthDecreasing.setThrottledClick(1000) { callbacks2.CallbackAction(this, 16).invoke(it) }

        // The chosen count and limit go to the bank's redirect request.
        binding.btGoToIpg.setThrottledClick(1000, FragmentResultHandler(this, 16))

        binding.btnCancel.setOnClickListener(app.ui.callbacks2.ClickDispatcher3(this, 19))
    }

    /** The bank's page opens for the mandate and the sheet closes. */
    private fun bankRedirectResult(redirect: BankRedirect) {
        binding.btGoToIpg.hideLoading()
        // If the sheet is detached, context is null and nothing is launched, but dismiss still
        // runs.
        context?.let { PaymentLauncher.launch(it, redirect.redirectUrl) }
        dismiss()
    }

    fun showWithdrawalLimit(value: String?) {
        // A null value is shown as the formatted form of an empty string.
        binding.tvWithdrawalLimitPerMonth.text = AppUtils.formatDigits(value.orEmpty())
    }

    fun loadBankImage(bankCode: String?) {
        // requireContext throws if this is called while the sheet is detached.
        ImageLoadHelper.loadImage(
            binding.imgBank,
            bankCode,
            0,
            requireContext(),
            null
        )
    }

    /** The token fills the bank, the limits and the counters. */
    private fun bankTokenResult(response: UserCreditInfoDto) {
        AccountsCallbackDispatcher(this, 24).invoke(response)
    }
}
