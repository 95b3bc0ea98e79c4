/*
 * Runs the OTP step that confirms a fixed income fund as a loan warranty. It shows the fund and
 * the mobile number, takes a code that is typed or filled in from an SMS, and asks its view model
 * to verify the code or send a new one. Results come back through three observed LiveData streams:
 * a resend restarts the countdown, a verified result opens the sign-document screen, and an error
 * message marks the pin view and shows the retry button. A two-minute OtpCountDownTimer updates
 * the timer label and shows the retry button when it ends, while the SMS receiver is registered
 * only between onResume and onPause.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.content.IntentFilter
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentFixedIncomeFundConfirmOtpBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.login.TaraSMSBroadcastReceiver
import app.ui.util.hideMainToolbar
import app.ui.util.registerSmsReceiver
import app.ui.util.unregisterSmsReceiver
import app.ui.callbacks.CountDownListener
import app.ui.callbacks.OtpCountDownTimer

class FixedIncomeFundConfirmOtpFragment :
    BaseFragment<FixedIncomeFundSubmitOtpViewModel, FragmentFixedIncomeFundConfirmOtpBinding>(
        fragmentInflate = FragmentFixedIncomeFundConfirmOtpBinding::inflate
    ), CountDownListener, TaraSMSBroadcastReceiver.OtpListener {

    val navArgs by navArgs<FixedIncomeFundConfirmOtpFragmentArgs>()

    private val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    private var smsReceiver: TaraSMSBroadcastReceiver? = null
    private var intentFilter: IntentFilter? = null

    /**
     * 2 × 60 × 1000 = 120000 ms, which is two minutes.
     */
    private val timerDurationMillis: Long = 2 * 60 * 1000L
    private var otpTimer: OtpCountDownTimer? = null

    override fun configureObservers() {
        viewModel.apply {
            resendOtpResult.observe(viewLifecycleOwner, Observer {
                // Restarts the timer that startOtpTimer stored instead of building a new one, then
                // hides the error message and the retry button.
                otpTimer?.start()
                timerVisibility(View.VISIBLE)
                errorMsgVisibility(View.GONE)
                errorBtnRetryVisibility(View.GONE)
            })

            verifyOtpResult.observe(viewLifecycleOwner, Observer {
                val fragmentDirection = FixedIncomeFundConfirmOtpFragmentDirections
                    .actionFixedIncomeConfirmOtpToFixedIncomeSignDocument(
                        statusFixedIncome = it.status,
                        code = it.code,
                        consent = it.consent,
                        amount = (navArgs.availableFixedIncomeFundItem.lastProfitAmount
                            ?: 0).toLong(),
                        aiLoanRequestId = navArgs.availableFixedIncomeFundItem.aiLoanRequestId,
                        title = navArgs.availableFixedIncomeFundItem.title
                    )
                findNavController().navigate(fragmentDirection)
            })

            errorVerifyOtpResult.observe(viewLifecycleOwner, Observer { error ->
                if (error != null && error.isNotEmpty() == true) {
                    binding?.apply {
                        pinErrorMessage.text = error
                        pinView.setItemBackground(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.item_outline_error, null
                            )
                        )
                    }
                    errorMsgVisibility(View.VISIBLE)
                    errorBtnRetryVisibility(View.VISIBLE)
                    timerVisibility(View.GONE)
                }
            })
        }
    }

    override fun configureUI() {
        // Set at the start of configureUI, before viewModel.mobile is read for the description.
        viewModel.hub = sharedViewModel
        binding?.authStepperView?.activeInactiveStep(stepNumber = 3)
        hideMainToolbar()

        val text =
            "به منظور \u062a\u0627\u0626\u064a\u062f ضمانت صندوق ${navArgs.availableFixedIncomeFundItem.title}، " +
                    "کد پیامک شده به شماره ${viewModel.mobile} را وارد کنید"

        binding?.tvDescription?.text = text

        binding?.imgIcon?.load(navArgs.availableFixedIncomeFundItem.lightLogo)
        // The filter and the receiver live in fields so onResume can register them, and onResume
        // skips registration while either is still null.
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = TaraSMSBroadcastReceiver().apply {
            otpListener = this@FixedIncomeFundConfirmOtpFragment
        }

        // Starts the SMS retriever so the OTP can be read automatically
        this.context?.let { SmsRetriever.getClient(it).startSmsRetriever() }
        // Starts the countdown together with the SMS retriever, so the retry button stays hidden
        // until the timer finishes.
        startOtpTimer()
        binding?.pinView?.post { binding?.pinView?.requestFocus() }
        binding?.pinView?.addTextChangedListener(
            onTextChanged = { _, _, _, _ ->
                if (binding?.pinErrorMessage?.visibility == View.VISIBLE) {
                    binding?.pinView?.setItemBackground(
                        ResourcesCompat.getDrawable(resources, R.drawable.item_selector, null)
                    )
                    errorMsgVisibility(View.GONE)
                }
            }
        )

        binding?.btnConfirm?.setOnClickListener {
            // The otp sent is null when the binding is gone and is passed on unchanged.
            viewModel.verifyOtp(
                aiLoanRequestId = navArgs.availableFixedIncomeFundItem.aiLoanRequestId,
                otp = binding?.pinView?.text?.toString()
            )
        }

        binding?.btnRetry?.setOnClickListener {
            viewModel.resendOtp(
                aiLoanRequestId = navArgs.availableFixedIncomeFundItem.aiLoanRequestId
            )
        }

        binding?.pinView?.setOnClickListener {
            clearPinError()
        }
    }

    /**
     * Does nothing unless an error is showing; otherwise it restores the selector background,
     * empties the entered code and hides the message.
     */
    fun clearPinError() {
        if (binding?.pinErrorMessage?.visibility == View.VISIBLE) {
            binding?.pinView?.apply {
                setItemBackground(
                    ResourcesCompat.getDrawable(
                        this@FixedIncomeFundConfirmOtpFragment.resources, R.drawable.item_selector, null
                    )
                )
                text?.clear()
            }
            errorMsgVisibility(View.GONE)
        }
    }

    fun errorMsgVisibility(value: Int) {
        binding?.pinErrorMessage?.visibility = value
    }

    fun errorBtnRetryVisibility(value: Int) {
        binding?.btnRetry?.visibility = value
    }

    override fun onDestroy() {
        // Cancelled in onDestroy, so the countdown keeps running while the fragment is paused.
        otpTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Only fills in the code; in this class verifyOtp is called only from the confirm button.
     */
    override fun onOTPReceived(otp: String) {
        binding?.pinView?.setText(otp)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver listens only while the screen
        // is in the foreground.
        smsReceiver?.let { unregisterSmsReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        val receiver = smsReceiver
        val filter = intentFilter
        // Both are null until configureUI has run.
        if (receiver != null && filter != null)
            registerSmsReceiver(receiver, filter)
    }

    fun getMainLoanHubViewModel() = sharedViewModel

    fun handleTimerSetup() = startOtpTimer()

    fun startOtpTimer() {
        timerVisibility(View.VISIBLE)
        errorBtnRetryVisibility(View.GONE)
        // getInstance may return null; in that case no listener is attached, nothing starts, and
        // the timer label stays visible.
        otpTimer = OtpCountDownTimer.getInstance(timerDurationMillis).also {
            it?.listener = this@FixedIncomeFundConfirmOtpFragment
            it?.start()
        }
    }

    override fun timeFinished() {
        errorBtnRetryVisibility(View.VISIBLE)
        timerVisibility(View.GONE)
    }

    override fun timerTick(millisUntilFinished: Long) {
        // For 95000 ms this gives 95 s, so minutes is "1" and seconds is "35"; values are not
        // zero-padded, so 65000 ms gives "1" and "5".
        val minutes = (millisUntilFinished / 1000 / 60).toString()
        val seconds = (millisUntilFinished / 1000 % 60).toString()
        binding?.timerValue?.text = getString(R.string.count_down, minutes, seconds)
    }

    /**
     * The retry label and the timer value are always shown or hidden together.
     */
    fun timerVisibility(value: Int) {
        binding?.run {
            retryLabel.visibility = value
            timerValue.visibility = value
        }
    }
}
