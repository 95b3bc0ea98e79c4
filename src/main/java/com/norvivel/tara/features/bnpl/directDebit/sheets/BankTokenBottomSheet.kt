package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetBankTokenBinding
import app.format.AppUtils
import app.ui.glide.ImageLoadHelper
import app.ui.util.setSafeOnClickListener as setThrottledClick

class BankTokenBottomSheet :
    BaseBottomSheetDialogFragment<BankTokenViewModel, SheetBankTokenBinding>(
        SheetBankTokenBinding::inflate
    ) {

    /**
     * All limits stay zero until the bank token response fills them in bankTokenResult.
     */
    var minAmount: Long = 0
    var maxAmount: Long = 0
    var rateAmount: Int = 0

    var minCount: Long = 0
    var maxCount: Long = 0
    var rateCount: Int = 0

    var extraAmount: Long = 0
    var currentAmount: Long = 0
    val navArgs by navArgs<BankTokenBottomSheetArgs>()

    override fun configureObservers() {
        viewModel.bankTokenResult.observe(viewLifecycleOwner, ::bankTokenResult)
        viewModel.bankRedirectResult.observe(viewLifecycleOwner, ::bankRedirectResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, or the rounded theme is
        // not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomRoundedBottomSheetTheme)
    }

    override fun configureUI() {
        // The request is sent again every time configureUI runs.
        viewModel.getBankToken(navArgs.bankCode)

        binding.imgWithdrawalFrequencyIncreasing.setOnClickListener {
            // The frequency buttons step currentAmount by rateCount and show currentAmount times
            // minAmount. For example, 3 × 500000 shows 1,500,000.
            if (currentAmount in minCount..maxCount) {
                currentAmount += rateCount
                extraAmount = 13
                showWithdrawalLimit((currentAmount * minAmount).toString())
            }
        }

        binding.imgWithdrawalFrequencyDecreasing.setThrottledClick(1000) {
            if (currentAmount in minCount..maxCount) {
                currentAmount -= rateCount
                extraAmount = 13
                showWithdrawalLimit((currentAmount * minAmount).toString())
            }
        }

        binding.imgWithdrawalLimitPerMonthIncreasing.setThrottledClick(1000) {
            // The monthly-limit buttons show minAmount plus extraAmount, and reset the frequency
            // counter to 1.
            if ((minAmount + extraAmount) <= maxAmount) {
                extraAmount += rateAmount
                currentAmount = 1

                showWithdrawalLimit((minAmount + extraAmount).toString())
            }
        }

        binding.imgWithdrawalLimitPerMonthDecreasing.setThrottledClick(1000) {
            if ((minAmount + extraAmount) >= minAmount) {
                extraAmount -= rateAmount
                currentAmount = 1

                showWithdrawalLimit((minAmount + extraAmount).toString())
            }
        }

        binding.btGoToIpg.setThrottledClick(1000) {
            // The limit is read back from the formatted label, so separators are stripped before
            // parsing.
            val amount =
                AppUtils.digitOnly(binding.tvWithdrawalLimitPerMonth.text.toString()).toString()
            if (amount.toLong() >= minAmount) {
                sendResult(
                    bundleOf(
                        Pair(IPG_AMOUNT_REQUEST, amount),
                        Pair(IPG_COUNT_REQUEST, (currentAmount * minAmount).toString()),
                        Pair(IPG_OTP_REQUEST, CommonUtils.generateUUID())
                    )
                )
            }
        }

        binding.btnCancel.setOnClickListener {
            handleDismiss()
        }
    }

    private fun bankTokenResult(suc: Success<*>) {
        if (suc.data is DirectDebitSubRsp) {
            if (suc.data.result is DirectDebitContainerRsp) {
                val data = (suc.data.result as DirectDebitContainerRsp).options
                minAmount = data.minAmount
                maxAmount = data.maxAmount
                rateAmount = data.rateAmount
                minCount = data.minCount
                maxCount = data.maxCount
                rateCount = data.rateCount
                // The counter starts at 1, so the first value shown equals minAmount.
                currentAmount = 1
                showWithdrawalLimit(minAmount.toString())
                loadBankImage(data.bankCode)
            }
        }
    }

    private fun bankRedirectResult(suc: Success<*>) {
        if (suc.data is DirectDebitRedirectRsp) {

            val directDebitRedirectRsp = (suc.data.result as DirectDebitRedirectRsp)
            sendResult(
                bundleOf(
                    Pair(IPG_ID_REQUEST, directDebitRedirectRsp.ipgId),
                    Pair(IPG_OTP_REQUEST, directDebitRedirectRsp.otp),
                )
            )
            handleDismiss()
        }
    }

    fun showWithdrawalLimit(value: String?) {
        binding.tvWithdrawalLimitPerMonth.text = AppUtils.formatDigits(value)
    }

    fun loadBankImage(bankCode: String) {
        ImageLoadHelper.loadImage(
            binding.imgBank,
            bankCode,
            0,
            requireContext(),
            null
        )
    }
}
