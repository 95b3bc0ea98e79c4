/*
 * Runs a four-stage bottom sheet that cashes out an amount to an IBAN. Stage one takes a national
 * code and birth date, both prefilled from the view model's user info; its button asks for person
 * info and moves to stage two, where the amount and IBAN are entered and sent to cashOut. A
 * successful cashOut result passes its requestId, together with the navigation account number, to
 * cashOutFinalize. The finalize result fills the receipt and opens stage four. The class fields
 * hold the entered values between these callbacks, and showStep shows one stage while hiding the
 * other three.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.DateInputMask
import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.databinding.CashoutStep1Binding
import com.norvivel.tara.features.service.microFinance.gold.GoldCashOutViewModel
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.animateIn
import app.ui.util.hide
import extensions.reset
import app.format.AppUtils

class GoldCashOutSheet :
    BaseBottomSheetDialogFragment<GoldCashOutViewModel, CashoutStep1Binding>(CashoutStep1Binding::inflate) {

    /**
     * Scoped to the activity, so limits and fee configs already loaded by other screens in that
     * activity are read here without a new request.
     */
    private val sharedViewModel by activityViewModels<GoldProviderSharedViewModel>()

    /**
     * accountNumber from navigation is sent with both cashOut and cashOutFinalize; when the caller
     * passed none it is an empty string.
     */
    val args: GoldCashOutSheetArgs by navArgs()
    var minCashOut = 0L
    var maxCashOut = 0L
    /**
     * Used only to build the fee label on stage two; it is 0 when the configs or the fee are
     * absent.
     */
    private var withdrawalFeeAmount = 0L
    /**
     * Updated by the amount watcher as the user types and cleared to "" when the field is emptied;
     * it is turned into digits only when the cash-out request is sent.
     */
    var amountText = ""
    var nationalCode = ""
    var dateOfBirth = ""
    var iban = ""
    /**
     * Filled from the finalize result's uniqueNumber, or "" when that is missing; the confirm
     * button sends it to finalizeGoldCashOut.
     */
    var uid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies it when the dialog is
        // created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun configureObservers() {
        // Only a successful cash-out goes on to finalize, using the requestId from its payload;
        // failures are handled by the errorResult observer instead.
        viewModel.cashOutResult.observe(viewLifecycleOwner) { goldFinalizeResult ->
            goldFinalizeResult.success {
                args.accountNumber.let { it1 ->
                    viewModel.cashOutFinalize(
                        requestId = it.requestId,
                        accountNumber = it1,
                    )
                }
            }
        }

        viewModel.errorResult.observe(viewLifecycleOwner) {
            // Any error turns the stage-two amount, IBAN and back controls back on so the user can
            // retry.
            setInputsEnabled(true)
        }

        viewModel.cashOutFinalizeResult.observe(viewLifecycleOwner) { goldCashOutFinalizeResult ->
            goldCashOutFinalizeResult.success {
                // Success gets green text on a green background and an error gets dark styling;
                // both handlers run on the same emission, so only the branch that matches the
                // result applies.
                setReceiptStatus(R.color.green800, R.drawable.shape_green200_corner8)
            }

            goldCashOutFinalizeResult.error {
                setReceiptStatus(R.color.dark700, R.drawable.shape_dark_200_corner8)
            }

            // The message and uid are copied whatever the status; a null message leaves the sheet
            // on its current stage instead of showing an empty receipt.
            binding.layoutCashOutStep4.tvReceiptResultMessage.text = goldCashOutFinalizeResult.data?.message
            uid = goldCashOutFinalizeResult.data?.data?.uniqueNumber ?: ""

            if (goldCashOutFinalizeResult.data?.message != null) {
                showStep(4)
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun configureUI() {
        // Each limit falls back to 0 when the shared configs or their limit block are null.
        minCashOut = sharedViewModel.microInvestingConfigs?.walletAmountLimitsMI?.minCashOut ?: 0
        maxCashOut = sharedViewModel.microInvestingConfigs?.walletAmountLimitsMI?.maxCashOut ?: 0
        withdrawalFeeAmount = sharedViewModel.microInvestingConfigs?.withdrawalFeeAmount ?: 0
        binding.layoutCashOutStep2.tvCashOutFee.text =
            AppUtils.formatRial(withdrawalFeeAmount.toString()) + " کارمزد برداشت وجه "
        // The user-info observer may fire after setup; each non-empty value shows a tick and
        // overwrites the stored field, and empty values leave the inputs as the user typed them.
        viewModel.userInfo?.observe(viewLifecycleOwner) { userNetworkStatus ->
            userNetworkStatus.data?.let { userInfoModel ->
                if (userInfoModel.nationalCode.isNotEmpty()) {
                    binding.textInputLayoutNationalCode.setIcon(
                        iconId = R.drawable.ic_tick,
                        onClickIcon = {},
                        text = userInfoModel.nationalCode
                    )
                    nationalCode = userInfoModel.nationalCode
                }
                if (userInfoModel.birthDate.isNotEmpty()) {
                    binding.textInputLayoutDateOfBirth.setIcon(
                        iconId = R.drawable.ic_tick,
                        onClickIcon = {},
                        text = userInfoModel.birthDate
                    )
                    dateOfBirth = userInfoModel.birthDate
                }
            }
        }

        // The date field starts with no icon; its watcher below adds the tick once text appears.
        binding.textInputLayoutDateOfBirth.setIcon(0)

        binding.btnCashOutContinue.setOnClickListener {
            // The text fields are read again here, so typed values win over earlier prefills and
            // mask callbacks; trim drops surrounding spaces.
            nationalCode = binding.textInputLayoutNationalCode.innerEditText.text.toString().trim()
            dateOfBirth = binding.textInputLayoutDateOfBirth.innerEditText.text.toString().trim()
            viewModel.getUserPersonInfo(nationalCode, dateOfBirth)
            // Stage two opens at once without waiting for getUserPersonInfo to return.
            showStep(2)
        }

        binding.layoutCashOutStep2.btnBack.setOnClickListener {
            showStep(1)
        }

        binding.layoutCashOutStep3.btnEdit.setOnClickListener {
            // Edit closes the whole sheet rather than going back to an earlier stage.
            dismiss()
        }

        binding.layoutCashOutStep2.btnCashOut.setOnClickListener {
            iban = binding.layoutCashOutStep2.etIban.innerEditText.text.toString().trim()
            // Non-digits are removed before parsing, so "1,250,000" becomes 1250000; empty text,
            // or a number too long for a Long, gives null and is sent as 0.
            viewModel.cashOut(
                accountNumber = args.accountNumber,
                amount = amountText.filter { it.isDigit() }.toLongOrNull() ?: 0L,
                iban = iban,
            )
        }

        // Focus is requested in post so it runs after the view is laid out and attached.
        binding.textInputLayoutNationalCode.post {
            binding.textInputLayoutNationalCode.requestEditTextFocus()
        }

        // The mask reports each formatted date as it changes; the continue button still reads the
        // field text directly.
        DateInputMask(binding.textInputLayoutDateOfBirth.innerEditText).listener = { date ->
            dateOfBirth = date
        }

        binding.layoutCashOutStep2.etCashoutAmount.addTextChangedListener(
            NumberTextWatcherForThousand(binding.layoutCashOutStep2.etCashoutAmount,
                onNumberChanged = { amount ->
                    amountText = amount
                },
                onNumberCleared = {
                    amountText = ""
                })
        )

        binding.layoutCashOutStep2.etIban.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The tick only reflects whether the IBAN field holds any text; it does not check the
            // format.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.layoutCashOutStep2.etIban.setIcon(0)
                } else {
                    binding.layoutCashOutStep2.etIban.setIcon(R.drawable.ic_tick)
                }
            }
        })

        binding.layoutCashOutStep3.btnConfirm.setOnClickListener {
            viewModel.finalizeGoldCashOut(uid)
        }

        binding.textInputLayoutNationalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears an earlier error so a stale message does not stay on corrected
                // input.
                binding.textInputLayoutNationalCode.removeError()
                if (s.toString().isEmpty()) {
                    binding.textInputLayoutNationalCode.setIcon(0)
                } else {
                    binding.textInputLayoutNationalCode.setIcon(R.drawable.ic_tick)
                }
            }
        })

        binding.textInputLayoutDateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayoutDateOfBirth.removeError()
                if (s.toString().isEmpty()) {
                    binding.textInputLayoutDateOfBirth.setIcon(0)
                } else {
                    binding.textInputLayoutDateOfBirth.setIcon(R.drawable.ic_tick)
                }
            }
        })

        setBottomSheet()
    }

    /**
     * For steps 1 to 4 the target stage is reset and animated in while the other three are hidden;
     * any other value changes nothing.
     */
    fun showStep(step: Int) {
        when (step) {
            1 -> {
                binding.layoutCashOutStep1.reset()
                binding.layoutCashOutStep1.animateIn()
                binding.layoutCashOutStep3.layoutConfirmTransfer.hide()
                binding.layoutCashOutStep2.layoutCashOutStep2.hide()
                binding.layoutCashOutStep4.layoutReceipt.hide()
            }

            2 -> {
                binding.layoutCashOutStep1.hide()
                binding.layoutCashOutStep2.layoutCashOutStep2.reset()
                binding.layoutCashOutStep2.layoutCashOutStep2.animateIn()
                binding.layoutCashOutStep3.layoutConfirmTransfer.hide()
                binding.layoutCashOutStep4.layoutReceipt.hide()
                // The amount field is focused after a post, like the national code field, so the
                // request lands once the stage is visible.
                binding.layoutCashOutStep2.etCashoutAmount.post {
                    binding.layoutCashOutStep2.etCashoutAmount.requestEditTextFocus()
                }
            }

            3 -> {
                binding.layoutCashOutStep1.hide()
                binding.layoutCashOutStep2.layoutCashOutStep2.hide()
                binding.layoutCashOutStep3.layoutConfirmTransfer.reset()
                binding.layoutCashOutStep3.layoutConfirmTransfer.animateIn()
                binding.layoutCashOutStep4.layoutReceipt.hide()
            }

            4 -> {
                binding.layoutCashOutStep1.hide()
                binding.layoutCashOutStep2.layoutCashOutStep2.hide()
                binding.layoutCashOutStep3.layoutConfirmTransfer.hide()
                binding.layoutCashOutStep4.layoutReceipt.reset()
                binding.layoutCashOutStep4.layoutReceipt.animateIn()
            }
        }
    }

    fun setInputsEnabled(enabled: Boolean) {
        binding.layoutCashOutStep2.etCashoutAmount.isEnabled = enabled
        binding.layoutCashOutStep2.etIban.isEnabled = enabled
        binding.layoutCashOutStep2.btnBack.isEnabled = enabled
    }

    /**
     * Styles the receipt status label; the colour is looked up through the label's resources and
     * the background through its context.
     */
    fun setReceiptStatus(@ColorRes color: Int, @DrawableRes backgroundDrawableId: Int) {
        binding.layoutCashOutStep4.tvReceiptStatus.setTextColor(
            binding.layoutCashOutStep4.tvReceiptStatus.resources.getColor(
                color
            )
        )
        binding.layoutCashOutStep4.tvReceiptStatus.setBackgroundDrawable(
            ContextCompat.getDrawable(
                binding.layoutCashOutStep4.tvReceiptStatus.context,
                backgroundDrawableId
            )
        )
    }
}
