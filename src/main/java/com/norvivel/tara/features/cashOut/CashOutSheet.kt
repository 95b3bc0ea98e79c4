/*
 * Runs a four-step cash-out flow inside a full-height bottom sheet, where each view model result
 * decides which step is shown next. Step 1 validates the national code and date of birth and
 * requests the cash-out limits. A successful reply stores the minimum, maximum and fee and opens
 * step 2, where the amount and IBAN are checked against those limits and sent with requestCashOut.
 * A successful request fills the summary for step 3; confirming there calls checkTransferStatus,
 * and status 2 opens the receipt in step 4. The mutable fields are written by click listeners and
 * observers and read by later steps, so the range check in step 2 depends on the step 1 reply
 * having arrived.
 */
package com.norvivel.tara.features.cashOut

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.DateInputMask
import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.databinding.CashoutStep1Binding
import app.ui.util.ViewUtils2 as ViewUtils
import androidx.core.os.bundleOf
import app.date.CacheUtil
import app.format.formatWithComma
import app.format.getLocalizedNumber
import app.format.getLocalizedString
import app.ui.util.toast
import app.validation.InputValidator as ValidationUtils
class CashOutSheet : BaseBottomSheetDialogFragment<CashOutViewModel, CashoutStep1Binding>(
    CashoutStep1Binding::inflate,
) {

    /**
     * Only accountNumber is read here; it becomes the source account in the request and in the
     * step 3 summary.
     */
    val navArgs by navArgs<CashOutSheetArgs>()

    /**
     * These four are copied from the input fields when a button is pressed, so each request
     * carries the text that was shown at that moment.
     */
    var iban = ""
    var nationalCode = ""
    var dateOfBirth = ""
    var amount = ""

    /**
     * The limits and fee stay 0 until the config request succeeds; with 0..0 as the range,
     * validateAmount accepts only an amount of 0.
     */
    var minCashOut = 0L
    var maxCashOut = 0L
    var cashOutfee = 0L

    /**
     * message is set from the transfer-status description; uid is passed unchanged to
     * checkTransferStatus by the confirm button.
     */
    var message: String = ""
    var uid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the full-height bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogStyle_Full)
    }

    override fun configureObservers() {
        // paramsConfigInfo is nullable, and when it is null no observer is attached. A reply with
        // null data sets each limit to 0, which still opens step 2.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    minCashOut = response.data?.minCashOut ?: 0
                    maxCashOut = response.data?.maxCashOut ?: 0
                    cashOutfee = response.data?.cashOutfee ?: 0
                    // The maximum is shown with digit grouping and the currency label before step
                    // 2 appears, so the user can see the upper bound.
                    binding.layoutCashOutStep2.tvMaxCashOut.text =
                        "${
                            maxCashOut.getLocalizedString().formatWithComma()
                        } ${getString(R.string.currency)}"
                    showStep(2)
                }

                is Resource.DataError -> {
                    hideProgress()
                    requireContext().toast(response.errorMessage)
                }

                else -> {}
            }
        }
        viewModel.cashOutResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // Every label is filled before showStep(3) so the confirm screen never appears
                    // half filled. The amounts reuse the edit text's current text, separators
                    // included.
                    binding.layoutCashOutStep2.tvSourceIban.text =
                        "${getString(R.string.acronym_toman)} ${navArgs.accountNumber.getLocalizedString()}"
                    // This shows the IBAN entered for the request; the next assignment sets the
                    // deposit owner.
                    binding.layoutCashOutStep2.tvDestinationIban.text =
                        iban.getLocalizedString()
                    binding.layoutCashOutStep2.tvDestinationUser.text =
                        response.data?.accountOwner?.getLocalizedString()
                    binding.layoutCashOutStep2.tvAmount.text =
                        "${binding.layoutCashOutStep2.etCashoutAmount.text} ${getString(R.string.currency)}"
                    binding.layoutCashOutStep2.tvCashOutFee.text =
                        "${getString(R.string.acronym_toman)} ${cashOutfee.toLong().getLocalizedNumber()}"
                    binding.layoutCashOutStep3.tvAmount.text =
                        "${binding.layoutCashOutStep2.etCashoutAmount.text} ${getString(R.string.currency)}"
                    binding.layoutCashOutStep2.etCashoutAmount.clearFocus()
                    showStep(3)
                }

                is Resource.DataError -> {
                    // Only the button spinner is cleared here. When the server sent a code, a
                    // toast appears only if the error body has a message; otherwise the generic
                    // error message is shown.
                    binding.layoutCashOutStep2.btnCashOut.hideLoading()
                    if (response.code != null) {
                        response.errorBody?.message?.let {
                            requireContext().toast(response.errorBody.message.orEmpty())
                        }
                    } else {
                        requireContext().toast(response.errorMessage)
                    }
                }

                else -> {}
            }
        }
        // This stream carries the transfer-status reply. Its Loading state is ignored because the
        // confirm button already shows its own spinner.
        viewModel.errorResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    binding.layoutCashOutStep3.btnConfirm.hideLoading()
                    message = response.data?.description.toString().getLocalizedString()
                    // A null status, or any status other than 2, goes to the failure toast.
                    if (response.data?.status?.toInt() == 2) {
                        showStep(4)
                        binding.btnCashOutContinue.setText(getString(R.string.continue_operation))
                        binding.layoutCashOutStep4.tvMessage.text = getString(
                            R.string.cash_out_request_successful
                        )
                        // The receipt copies step 2's already formatted labels, so it shows the
                        // same text the user confirmed.
                        binding.layoutCashOutStep4.layoutTransferDetail.apply {
                            ViewUtils.show(binding.layoutCashOutStep4.layoutTransferDetail)
                            binding.layoutCashOutStep4.tvAmount.text =
                                binding.layoutCashOutStep2.tvAmount.text.toString()
                            binding.layoutCashOutStep4.tvDestinationAccount.text =
                                binding.layoutCashOutStep2.tvSourceIban.text.toString()
                            binding.layoutCashOutStep4.tvDestinationOwner.text =
                                binding.layoutCashOutStep2.tvDestinationUser.text.toString()
                        }
                        // Turns the receipt status label green with the success background, then
                        // sets the verify icon next to it.
                        setReceiptStatus(
                            R.color.green,
                            R.drawable.success_transfer_background
                        )
                        binding.layoutCashOutStep4.imgReceiptStatus.setImageResource(R.drawable.ic_verify)
                    } else {
                        message.let {
                            requireContext().toast(getString(R.string.cash_out_failure))
                        }
                    }
                }

                is Resource.DataError -> {
                    binding.layoutCashOutStep3.btnConfirm.hideLoading()
                }

                else -> {}
            }
        }
        // On success, an empty result is posted under CASH_OUT_RESULT_KEY to the parent fragment
        // manager before dismiss(), so a listener registered there receives it after the sheet
        // closes.
        viewModel.cashOutFinalizeResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    requireContext().toast(getString(R.string.cashout_received_successful))
                    parentFragmentManager.setFragmentResult(CASH_OUT_RESULT_KEY, bundleOf())
                    dismiss()
                }

                is Resource.DataError -> {}
                else -> {}
            }
        }
    }

    override fun configureUI() {
        // Prefills step 1 from the user profile. A missing national code leaves the field empty.
        viewModel.userInfo?.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // The formatted birth date is reduced to its digits. For example, if the
                    // formatter gives 2001/04/09, the result is 20010409.
                    dateOfBirth = response.data?.profile?.birthDate?.let { CacheUtil.formatTimestamp(it, false) }?.filter(Char::isDigit) ?: ""
                    binding.textInputLayoutNationalCode.innerEditText.setText(
                        response.data?.profile?.nationalCode ?: ""
                    )
                    // Only an 8-digit result is written into the field; any other length clears
                    // the field.
                    if (dateOfBirth.isNotEmpty() && dateOfBirth.length == 8) {
                        val dateOfBirthFormat = "${dateOfBirth[0]}${dateOfBirth[1]}${dateOfBirth[2]}${dateOfBirth[3]}${dateOfBirth[4]}${dateOfBirth[5]}${dateOfBirth[6]}${dateOfBirth[7]}"
                        binding.textInputLayoutDateOfBirth.innerEditText.setText(dateOfBirthFormat)
                    } else {
                        binding.textInputLayoutDateOfBirth.innerEditText.setText("")
                    }
                }

                else -> {}
            }
        }
        // Starts the date field with no icon; the text watcher below switches the icon once text
        // exists.
        binding.textInputLayoutDateOfBirth.setIcon(0)
        binding.btnCashOutContinue.setOnClickListener {
            // Because && short-circuits, the date-of-birth error is not checked or shown while the
            // national code is invalid.
            if (validateCodeMeli() && validateDateOfBirth()) {
                nationalCode = binding.textInputLayoutNationalCode.innerEditText.text.toString()
                dateOfBirth =
                    binding.textInputLayoutDateOfBirth.innerEditText.text.toString()
                // The config request uses the values typed in the fields, which may differ from
                // the profile prefill.
                viewModel.getCashOutParamsConfig(nationalCode, dateOfBirth)
            }
        }
        binding.layoutCashOutStep2.btnBack.setOnClickListener {
            // Saves the amount typed so far before going back to step 1.
            viewModel.saveCashOutInputs(binding.layoutCashOutStep2.etCashoutAmount.text.toString())
            showStep(1)
        }
        binding.layoutCashOutStep3.btnEdit.setOnClickListener {
            showStep(2)
        }
        binding.layoutCashOutStep2.btnCashOut.setOnClickListener {
            // A blank amount shows a toast here, before validateAmount runs, so a blank entry gets
            // only this message.
            if (binding.layoutCashOutStep2.etCashoutAmount.text.toString().trim().isEmpty()
            ) {
                Toast(
                    context,
                    getString(R.string.toast_no_amount_transfer),
                    icon = R.drawable.ic_info
                )
            } else {
                if (validateAmount() && validateAccountHasIban()) {
                    iban = binding.layoutCashOutStep2.etIban.text.toString()
                    amount = binding.layoutCashOutStep2.etCashoutAmount.text.toString()
                    // Commas are stripped before sending. For example, "1,250,000" is sent as
                    // "1250000". The IBAN is sent exactly as typed.
                    viewModel.requestCashOut(
                        amount = amount.replace(",", ""),
                        nationalCode = nationalCode,
                        dateOfBirth = dateOfBirth,
                        accountNumber = navArgs.accountNumber,
                        iban = iban
                    )
                }
            }
        }
        // Posted so the error is cleared after the layout has been attached and measured.
        binding.textInputLayoutNationalCode.post {
            binding.textInputLayoutNationalCode.setError(error = "")
        }
        // The mask enables the continue button each time its own validation passes.
        DateInputMask(binding.textInputLayoutDateOfBirth.innerEditText).apply {
            valueValidationPassedCallback = {
                binding.btnCashOutContinue.isEnabled = true
            }
        }

        // The amount field is watched for number formatting; the code that reads this text removes
        // commas or non-digits before it parses.
        binding.layoutCashOutStep2.etCashoutAmount.addTextChangedListener(
            NumberTextWatcherForThousand(
                binding.layoutCashOutStep2.etCashoutAmount,
                { app.ui.callbacks3.CallbackDispatcher(this, 7)(it) },
                { app.callback.UiCallbackDispatcher(this, 4)(it) }
            )
        )

        // Shows the list icon while the IBAN field has text and removes it when the field is
        // empty.
        binding.layoutCashOutStep2.etIban.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val len = s.toString().length
                if (len == 0) {
                    binding.layoutCashOutStep2.etIban?.setIcon(0)
                } else {
                    binding.layoutCashOutStep2.etIban?.setIcon(R.drawable.ic_list)
                }
            }
        })
        // The spinner stays until the transfer-status reply arrives, either as success or as an
        // error.
        binding.layoutCashOutStep3.btnConfirm.setOnClickListener {
            binding.layoutCashOutStep3.btnConfirm.showLoading()
            viewModel.checkTransferStatus(uid)
        }

        binding.textInputLayoutNationalCode.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit clears the previous validation error so it does not remain visible while
            // the user corrects the input.
            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayoutNationalCode.removeError()
                val len = s.toString().length
                if (len == 0) {
                    binding.textInputLayoutNationalCode.setIcon(0)
                } else {
                    binding.textInputLayoutNationalCode.setIcon(R.drawable.ic_list)
                }
            }
        })

        binding.textInputLayoutDateOfBirth.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same behaviour as the national-code watcher: clear the error on each edit, then set
            // the icon from whether the field is empty.
            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayoutDateOfBirth.removeError()
                val len = s.toString().length
                if (len == 0) {
                    binding.textInputLayoutDateOfBirth.setIcon(0)
                } else {
                    binding.textInputLayoutDateOfBirth.setIcon(R.drawable.ic_list)
                }
            }
        })

        // Runs after all views have been wired.
        setBottomSheet()
    }

    /**
     * Each step shows its own container, animates it in and hides the other three. Any value
     * outside 1..4 leaves the views unchanged.
     */
    fun showStep(step: Int) {
        when (step) {
            1 -> {
                ViewUtils.show(binding.layoutCashOutStep1)
                ViewUtils.animateIn(binding.layoutCashOutStep1)
                ViewUtils.gone(binding.layoutCashOutStep3.layoutConfirmTransfer)
                ViewUtils.gone(binding.layoutCashOutStep2.layoutCashOutStep2)
                ViewUtils.gone(binding.layoutCashOutStep4.layoutReceipt)
            }

            2 -> {
                ViewUtils.gone(binding.layoutCashOutStep1)
                ViewUtils.show(binding.layoutCashOutStep2.layoutCashOutStep2)
                ViewUtils.animateIn(binding.layoutCashOutStep2.layoutCashOutStep2)
                ViewUtils.gone(binding.layoutCashOutStep3.layoutConfirmTransfer)
                ViewUtils.gone(binding.layoutCashOutStep4.layoutReceipt)
                // Focus is requested in a post so it happens after the container has become
                // visible.
                binding.layoutCashOutStep2.etCashoutAmount.post {
                    binding.layoutCashOutStep2.etCashoutAmount.requestFocus()
                }
            }

            3 -> {
                ViewUtils.gone(binding.layoutCashOutStep1)
                ViewUtils.gone(binding.layoutCashOutStep2.layoutCashOutStep2)
                ViewUtils.show(binding.layoutCashOutStep3.layoutConfirmTransfer)
                ViewUtils.animateIn(binding.layoutCashOutStep3.layoutConfirmTransfer)
                ViewUtils.gone(binding.layoutCashOutStep4.layoutReceipt)
            }
            4 -> {
                ViewUtils.gone(binding.layoutCashOutStep1)
                ViewUtils.gone(binding.layoutCashOutStep2.layoutCashOutStep2)
                ViewUtils.gone(binding.layoutCashOutStep3.layoutConfirmTransfer)
                ViewUtils.show(binding.layoutCashOutStep4.layoutReceipt)
                ViewUtils.animateIn(binding.layoutCashOutStep4.layoutReceipt)
            }
        }
    }

    /**
     * Sets the receipt status label's text colour and background from the given colour and
     * drawable resources.
     */
    fun setReceiptStatus(@ColorRes color: Int, @DrawableRes drawable: Int) {
        binding.layoutCashOutStep4.tvReceiptStatus.setTextColor(
            binding.layoutCashOutStep4.tvReceiptStatus.resources.getColor(
                color
            )
        )
        binding.layoutCashOutStep4.tvReceiptStatus.setBackgroundDrawable(
            ContextCompat.getDrawable(binding.layoutCashOutStep4.tvReceiptStatus.context, drawable)
        )
    }

    /**
     * Toggles the amount field, IBAN field and back button in step 2 together.
     */
    fun setInputsEnabled(flag: Boolean) {
        binding.layoutCashOutStep2.etCashoutAmount.isEnabled = flag
        binding.layoutCashOutStep2.etIban.isEnabled = flag
        binding.layoutCashOutStep2.btnBack.isEnabled = flag
    }

    private fun validateCodeMeli(): Boolean {
        binding.textInputLayoutNationalCode.apply {
            // A valid code clears the error by setting an empty message; an invalid one shows the
            // unavailable-code message. Both cases return the same result as the check.
            val result = ValidationUtils.isValidNationalCode(innerEditText.text.toString())
            return if (result) {
                setError(error = "")
                true
            } else {
                setError(
                    error = getString(
                        R.string.msg_error_unavailable_national_code
                    )
                )
                false
            }
        }
    }

    private fun validateDateOfBirth(): Boolean {
        binding.textInputLayoutDateOfBirth.apply {
            // The text must be non-empty, and it is padded with '0' to 9 characters before the
            // format check. For example, "20010409" becomes "200104090" and "2001" becomes
            // "200100000".
            val result =
                !innerEditText.text.isNullOrEmpty() && ValidationUtils.validateDateOfBirthFormat(
                    innerEditText.text.toString()
                        .padEnd(9, '0')
                ) && ValidationUtils.validateDateOfBirthFormat(
                    innerEditText.text.toString().padEnd(
                        9,
                        '0'
                    )
                )

            return if (result) {
                setError(error = "")
                true
            } else {
                setError(
                    error = getString(R.string.msg_error_unavailable_date_of_birth)
                )
                false
            }
        }
    }

    /**
     * Removes every non-digit and checks the result against the inclusive range
     * minCashOut..maxCashOut. For example, with a range of 10000..50000000, "1,250,000" becomes
     * 1250000 and passes.
     */
    private fun validateAmount(): Boolean = if (binding.layoutCashOutStep2.etCashoutAmount.text?.trim()?.isEmpty() == true){
        Toast(context, getString(R.string.toast_no_amount_cash_out), icon = R.drawable.ic_error)
        false
    } else {
        binding.layoutCashOutStep2.etCashoutAmount.text?.replace(Regex("[^0-9]"), "")?.toLong() in minCashOut..maxCashOut
    }

    /**
     * A blank or whitespace-only IBAN shows a toast. A non-blank one passes only with at least 22
     * characters; a shorter one fails with no message.
     */
    private fun validateAccountHasIban(): Boolean {
        val iban = binding.layoutCashOutStep2.etIban.text.toString()
        return if (iban.trim().isEmpty()) {
            Toast(context, getString(R.string.toast_no_iban), icon = R.drawable.ic_error)
            false
        }else iban.isNotEmpty() && iban.length >= 22
    }

}
