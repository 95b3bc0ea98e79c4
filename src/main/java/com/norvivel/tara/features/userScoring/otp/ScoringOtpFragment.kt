/*
 * Drives the OTP step of user scoring: depending on the bnplType argument ("0", "1" or "2"), it
 * asks the view model for a code, lets the user type it or have it filled from SMS, and submits it
 * for verification. The view model's LiveData results come back through the observers set in
 * configureObservers. Those handlers toggle the loading state, show errors as snackbars or inline
 * text, and on success open a result sheet that navigates onward. A two-minute OtpCountDownTimer
 * hides the retry button until it finishes. An SMS Retriever receiver is registered only between
 * onResume and onPause and fills the pin view when a code arrives.
 */
package com.norvivel.tara.features.userScoring.otp

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.CountDownListener
import app.ui.callbacks.OtpCountDownTimer
import app.ui.text.TextWatcherAdapter
import app.ui.text.getIndices
import app.ui.util.registerSmsReceiver
import app.ui.util.setToolbarConfig
import app.ui.util.unregisterSmsReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentUserScoringOtpBinding
import com.norvivel.tara.features.login.TaraSMSBroadcastReceiver

/**
 * Implements CountDownListener for timer callbacks and OtpListener for SMS codes; both reach views
 * only through the nullable binding, so they do nothing when it is null.
 */
class ScoringOtpFragment() :
    BaseFragment<ScoringOtpViewModel, FragmentUserScoringOtpBinding>(
        FragmentUserScoringOtpBinding::inflate,
        R.string.title_activation_otp
    ), CountDownListener, TaraSMSBroadcastReceiver.OtpListener {

    /**
     * bnplType selects the request, verify and navigation branch throughout; any other value,
     * including null, makes configureUI and the retry button send no OTP request.
     */
    val navArgs: ScoringOtpFragmentArgs by navArgs()
    private var countDownTimer: OtpCountDownTimer? = null
    /**
     * 2 * 60 * 1000 = 120000 ms; timerTick formats 120000 ms as minutes "2" and seconds "0".
     */
    private val timeoutMillis: Long = 2 * 60 * 1000
    /**
     * Both are created in configureUI; while they are still null, onResume skips registration.
     */
    private var smsReceiver: TaraSMSBroadcastReceiver? = null
    private var smsIntentFilter: IntentFilter? = null

    /**
     * Each LiveData feeds its own handler, bound to viewLifecycleOwner so updates stop once the
     * view is destroyed.
     */
    override fun configureObservers() {
        viewModel.otpVerifyResult.observe(viewLifecycleOwner, ::onResult)
        viewModel.otpResendResult.observe(viewLifecycleOwner, ::onResendResult)
        viewModel.otpRequestResult.observe(viewLifecycleOwner, ::onRequestResult)
        viewModel.errorMsgResult.observe(viewLifecycleOwner, ::processError)
        viewModel.otpVerifyMsgResult.observe(viewLifecycleOwner, ::onVerifyMsgResult)
    }

    /**
     * An empty string means no message and is ignored. Any other text is trimmed and shown through
     * one of two string resources; the raw text itself is never displayed.
     */
    private fun onVerifyMsgResult(verifyMsgResult: String) {
        if (verifyMsgResult != "") {
            val errCode = verifyMsgResult.trim()
            // The when subject is the resolved resource text, so the first branch needs exact
            // equality with errCode. For example, " X " trims to "X" and matches only if that
            // resource reads "X"; every other text gets ICS_SD_ERR_OTP_02.
            val error = when (getString(R.string.ICS_SD_ERR_OTP_01)) {
                errCode -> R.string.ICS_SD_ERR_OTP_01
                else -> R.string.ICS_SD_ERR_OTP_02
            }
            // Shows the inline error and switches the pin underline to its error drawable;
            // resetOtpEditTextUI undoes both on the next text change.
            binding?.txtError?.visibility = View.VISIBLE
            binding?.txtError?.text = getString(error)
            binding?.pinView?.blockBackground = ContextCompat.getDrawable(requireContext(), R.drawable.pinview_underline_error)
        }
    }

    /**
     * On an Ok status, shows the returned tan as the pin hint, clears the entry and error state,
     * and restarts the countdown; any other status goes to showError.
     */
    private fun onResendResult(resendResult: Resource<ResponseResult>) {
        when (resendResult) {
            is Resource.Success -> {
                hideWaitLoading()
                // If result is null, the when below sees null and falls to showError(null), which
                // matches no code, so nothing is shown.
                resendResult.data.result.let { result ->
                    when (result?.resultStatus) {
                        ResultStatus.Ok.status -> {
                            binding?.pinView?.setHint(result?.tan)
                            binding?.pinView?.text?.clear()
                            binding?.txtError?.visibility = View.GONE
                            binding?.pinView?.blockBackground = ContextCompat.getDrawable(requireContext(), R.drawable.pinview_underline)
                            binding?.timerLayout?.visibility = View.VISIBLE
                            startCountdown()
                        }

                        else -> showError(result?.resultStatus)
                    }
                }
            }

            is Resource.Loading -> showWaitLoading()
            else -> hideWaitLoading()
        }
    }

    /**
     * Sends the first OTP request for the bnplType branch, then builds the description, prepares
     * SMS retrieval, starts the countdown and wires the input and button handlers.
     */
    override fun configureUI() {
        when (navArgs.bnplType) {
            "0" -> {
                viewModel.otpRequest()
            }
            "1" -> {
                viewModel.otpRequestBnplSpecific()
            }
            "2" -> {
                // contractId!! throws NullPointerException if type "2" arrives without a
                // contractId.
                viewModel.campaignOtpRequest(navArgs.contractId!!)
            }
        }
        setToolbarConfig(
            ToolbarConfig(
                iconStart = IconDefinition(
                    R.drawable.ic_arrow_back,
                    insets = null,
                    onClick = {
                        findNavController().navigateUp()
                    }),
                title = getString(R.string.title_activation_otp),
                showDivider = false,
            )
        )
        // append(null) would write "null" into this string, but the text is only applied inside
        // the mobile let below, so a null mobile leaves the view's existing text.
        val description = buildString {
            append("به منظور اعتبار سنجی در سیستم بانکی، کد پیامک شده به شماره ")
            append(viewModel.mobile)
            append(" را وارد کنید")
        }
        // The mobile number inside the description is shown in bold black
        viewModel.mobile?.let { mobile ->
            val spannable = SpannableString(description).apply {
                // Elements 0 and 1 of the returned indices serve as start and exclusive end for
                // all three spans, so colour, weight and size cover the same range.
                getIndices(toString(), mobile).let { indices ->
                    setSpan(
                        ForegroundColorSpan(Color.BLACK), indices[0], indices[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD), indices[0], indices[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A factor of 1f leaves the text size unchanged.
                    setSpan(
                        RelativeSizeSpan(1f), indices[0], indices[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding?.tvDescription?.text = spannable
        }
        // The filter matches the SMS Retriever broadcast action; this fragment is the receiver's
        // listener, so a received code lands in onOTPReceived.
        smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = TaraSMSBroadcastReceiver().also { smsBroadcastReceiver ->
            smsBroadcastReceiver.setOTPListener(this)
        }
        // Starts SMS Retriever listening through Play services; it is skipped when the fragment
        // has no context.
        context?.let { SmsRetriever.getClient(it).startSmsRetriever() }
        startCountdown()
        // Posted so focus is requested after the pending layout pass, not during configureUI.
        binding?.pinView?.post {
            binding?.pinView?.requestFocus()
        }
        // Every change, typed or filled from SMS, clears a previous error; once the length equals
        // the medium_v2 integer resource, focus moves to the confirm button.
        binding?.pinView?.addTextChangedListener(TextWatcherAdapter(fun(cs: CharSequence?, _: Int, _: Int, _: Int) {
            resetOtpEditTextUI()
            if (cs.toString().length == resources.getInteger(R.integer.medium_v2)) binding?.btnConfirm?.requestFocus()
        }))
        binding?.btnConfirm?.setOnClickListener {
            // A blank entry, such as spaces only, is cleared before the branch below reads the
            // pin.
            if (binding?.pinView?.text.isNullOrBlank())
                binding?.pinView?.text?.clear()
            // Captured label; type "2" verifies only when it equals
            // ScreenPurpose.Purchase.purpose.
            val btnStatus = binding?.btnConfirm?.text
            when (navArgs.bnplType) {
                "0" -> {
                    binding?.txtError?.visibility = View.GONE
                    binding?.pinView?.blockBackground = ContextCompat.getDrawable(requireContext(), R.drawable.pinview_underline)
                    // Verification needs both a selected product uid and pin text; if either is
                    // null, only the error UI is reset and nothing is sent.
                    viewModel.selectedProduct?.uid?.let { orderUid ->
                        binding?.pinView?.text?.trim()?.let { pin ->
                            viewModel.otpVerify(orderUid, pin.toString())
                        }
                    }
                }

                "1" -> {
                    binding?.txtError?.visibility = View.GONE
                    binding?.pinView?.blockBackground = ContextCompat.getDrawable(requireContext(), R.drawable.pinview_underline)
                    // run makes the uid the receiver, passed on as this.
                    viewModel.selectedProduct?.uid?.run {
                        binding?.pinView?.text?.trim()?.let { pin ->
                            viewModel.otpVerifyBnplSpecific(this, pin.toString())
                        }
                    }
                }

                "2" -> {
                    binding?.txtError?.visibility = View.GONE
                    binding?.pinView?.blockBackground = ContextCompat.getDrawable(requireContext(), R.drawable.pinview_underline)
                    viewModel.selectedProduct?.uid?.let { productUid ->
                        binding?.pinView?.text?.trim()?.let { otpPassword ->
                            if (btnStatus == app.ui.resources.ScreenPurpose.Purchase.purpose)
                                viewModel.campaignOrderVerify(productUid, otpPassword.toString())
                        }
                    }
                }
            }
        }
        // Clears the entry and hint, requests a new code for the same branch and shows the timer
        // layout. The countdown is not restarted here; startCountdown runs in onResendResult on an
        // Ok status.
        binding?.btnRetry?.setOnClickListener {
            binding?.pinView?.text?.clear()
            binding?.pinView?.setHint("")
            when (navArgs.bnplType) {
                "0" -> {
                    viewModel.otpRequest()
                }

                "1" -> {
                    viewModel.otpRequestBnplSpecific()
                }

                "2" -> {
                    viewModel.campaignOtpRequest(navArgs.contractId!!)
                }
            }
            binding?.timerValue?.text = getString(R.string.timer_label)
            // INVISIBLE keeps the label's space in the layout, unlike the GONE used in
            // timeFinished.
            binding?.retryLabel?.visibility = View.INVISIBLE
            binding?.timerLayout?.visibility = View.VISIBLE

        }
        // Tapping the pin view hides the soft keyboard using the root view's window token.
        binding?.pinView?.setOnClickListener {
            context?.let { x ->
                (ContextCompat.getSystemService(
                    x, InputMethodManager::class.java
                ) as InputMethodManager).hideSoftInputFromWindow(
                    binding?.root?.windowToken, 0
                )
            }
        }
    }

    /**
     * Unauthorized and no-connection states get their own strings; every other state shows the
     * general error.
     */
    private fun processError(msg: ResourceState) {
        val error = when (msg) {
            ResourceState.ERROR_UNAUTHORIZED_EXCEPTION -> {
                getString(R.string.error_unauthorized)
            }

            ResourceState.ERROR_INTERNET_CONNECTION -> {
                getString(R.string.message_internet_connection)
            }

            else -> {
                getString(R.string.error_general)
            }
        }
        // When the fragment has no view, view is null and no snackbar is shown.
        view?.showSnackBar(error)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no further ticks reach this listener.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the receiver listens only while the fragment
        // is resumed.
        smsReceiver?.let { receiver ->
            smsIntentFilter?.let { filter -> registerSmsReceiver(receiver, filter) }
        }
    }

    override fun onPause() {
        super.onPause()
        smsReceiver?.let { unregisterSmsReceiver(it) }
    }

    override fun onOTPReceived(otp: String) {
        // setText triggers the text watcher, which resets the error UI and may move focus to
        // confirm; no verification is sent automatically.
        binding?.pinView?.setText(otp)
    }

    /**
     * Replaces the timer and its label with the retry button.
     */
    override fun timeFinished() {
        binding?.btnRetry?.visibility = View.VISIBLE
        binding?.timerValue?.visibility = View.GONE
        binding?.retryLabel?.visibility = View.GONE
    }

    /**
     * Splits the remaining time into whole minutes and leftover seconds, with no zero padding. For
     * example, 95000 ms gives 95 s, so minutes "1" and seconds "35"; 65000 ms gives "1" and "5".
     */
    override fun timerTick(millisUntilFinished: Long) {
        val remainingInSeconds = (millisUntilFinished / 1000) % 60
        val minutes = ((millisUntilFinished / 1000) / 60).toString()
        val seconds = remainingInSeconds.toString()
        binding?.timerValue?.text = getString(R.string.whom_timer, minutes, seconds)
    }

    /**
     * Hides retry and shows the timer, then takes a 120000 ms timer from
     * OtpCountDownTimer.getInstance. The listener is set before start, so ticks from the first one
     * on reach this fragment.
     */
    fun startCountdown() {
        binding?.btnRetry?.visibility = View.GONE
        binding?.timerValue?.visibility = View.VISIBLE
        binding?.retryLabel?.visibility = View.VISIBLE
        countDownTimer = OtpCountDownTimer.getInstance(timeoutMillis)
        countDownTimer?.apply {
            listener = this@ScoringOtpFragment
            start()
        }
    }

    /**
     * An "Ok" status opens the success sheet. Any other status, including "NotOK", sets the server
     * description as the pin view's error. A null result shows result.message.message in a toast
     * if it is non-null.
     */
    private fun onResult(result: Resource<ResponseResult>) {
        when (result) {
            is Resource.Loading -> {
                showWaitLoading()
            }

            is Resource.Success -> {
                hideWaitLoading()
                val otpResult = result.data.result
                otpResult?.let { myResult ->
                    when (myResult.resultStatus) {
                        "Ok" -> {
                            showSuccessScreen()
                        }

                        "NotOK" -> {
                            binding?.pinView?.error = myResult.description
                        }

                        else -> {
                            binding?.pinView?.error = myResult.description
                        }
                    }
                } ?: run {
                    (result.message.message)?.let { error ->
                        context?.apply {
                            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            else -> {
                hideWaitLoading()
            }
        }
    }

    /**
     * Only a Success whose status differs from the ICS_SD_OK string resource shows its description
     * in a snackbar; a null description shows nothing, and Failure and other states are ignored.
     */
    private fun onRequestResult(requestOtp: Resource<ResponseResult>) {
        val fcStatus = getString(R.string.ICS_SD_OK)
        when (requestOtp) {
            is Resource.Success -> {
                if (fcStatus != requestOtp.data.result?.resultStatus) {
                    requestOtp.data.result?.description?.let {
                        onMessageError(com.norvivel.tara.R.id.constraintLayout, it)
                    }
                }
            }

            is Resource.Failure -> {
            }

            else -> {}
        }
    }

    /**
     * On the sheet's button, a dashboard user goes to a graph chosen by bnplType: "0" and "2"
     * share the campaign destinations action, "1" goes to the BNPL graph, and other values use the
     * campaign-order-to-BNPL action. Otherwise the user goes to the scoring installment screen
     * with the same bnplType.
     */
    private fun showSuccessScreen() {
        TransactionResultBottomSheet.Builder()
            .setButtonMsg(getString(R.string.button_text_ok))
            .setTitle(getString(R.string.registration_success))
            .setMessage(
                getString(R.string.message_scoring_success)
            ).showListener(object : TransactionResultBottomSheet.TransactionResultBottomSheetListener {
                override fun onButtonClicked() {
                    if (viewModel.fromDashboard) {
                        val action = when (navArgs.bnplType) {
                            "0" -> ScoringOtpFragmentDirections.actionOrderVerifyToCampaignDestinations()

                            "1" -> ScoringOtpFragmentDirections.actionVerifyBnplToBnplGraph()

                            "2" -> ScoringOtpFragmentDirections.actionOrderVerifyToCampaignDestinations()

                            else -> ScoringOtpFragmentDirections.actionCampaignOrderVerifyToBnplGraph()
                        }
                        findNavController().navigate(action)
                    } else {
                        val action = ScoringOtpFragmentDirections.actionGlobalToScoringInstallmentFragment(
                            bnplType = navArgs.bnplType
                        )
                        findNavController().navigate(action)
                    }
                }
            }).build().show(childFragmentManager, "success")
    }

    /**
     * Each listed code shows the string resource of the same name in a snackbar; unlisted codes
     * and null show nothing.
     */
    private fun showError(resultStatus: String?) {
        when (resultStatus) {
            "ICS_101" -> {
                onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_101)
                )
            }

            "ICS_102" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_102)
                )
            }

            "ICS_104" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_104)
                )
            }

            "ICS_50" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_50)
                )
            }

            "ICS_1" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_1)
                )
            }

            "ICS_12" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_12)
                )
            }

            "ICS_91" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_91)
                )
            }

            "ICS_52" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_52)
                )
            }

            "ICS_SD_ERR_SP_NA" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_SD_ERR_SP_NA)
                )
            }

            "ICS_BC_034" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_BC_034)
                )
            }

            "ICS_SD_ERR_URS_18" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_SD_ERR_URS_18)
                )
            }

            "ICS_SD_ERR_URS_04" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_SD_ERR_URS_04)
                )
            }

            "ICS_SD_ERR_CDS_02" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_SD_ERR_CDS_02)
                )
            }

            "ICS_BC_022" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_BC_022)
                )
            }

            "ICS_106" -> {
                this@ScoringOtpFragment.onMessageError(
                    rootView = com.norvivel.tara.R.id.constraintLayout,
                    message = getString(R.string.ICS_106)
                )
            }
        }
    }

    /**
     * rootView is a view id used as the snackbar's anchor; requireView throws
     * IllegalStateException if the fragment has no view.
     */
    private fun onMessageError(rootView: Int, message: String) {
        Snackbar.make(this@ScoringOtpFragment.requireView(), message, Snackbar.LENGTH_LONG)
            .setAnchorView(rootView)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .show()
    }

    /**
     * Undoes what onVerifyMsgResult sets; it runs on every text change in the pin view.
     */
    private fun resetOtpEditTextUI() {
        binding?.txtError?.visibility = View.GONE
        binding?.pinView?.blockBackground = ContextCompat.getDrawable(requireContext(), R.drawable.pinview_underline)
    }
}
