/*
 * Runs the screen where the user enters the SMS activation code, either by typing it or by having
 * it filled in automatically from an incoming SMS. configureUI sets up the toolbar, builds the SMS
 * receiver, wires the pin view and buttons, and starts the countdown. The receiver is registered
 * in onResume and unregistered in onPause, and a retrieved code goes into the pin view. The view
 * model's results are observed and handed to dispatcher objects. For certain client errors,
 * handleFailure marks the pin view in red, while the countdown callbacks switch between the timer
 * and retry views.
 */
package com.norvivel.tara.features.login

import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentActivationBinding
import app.callback.ActionClickHandler
import app.callback.FragmentClickHandler
import app.callback.ScreenClickListener
import app.callback.UiCallbackDispatcher
import app.clicks.ClickDispatcher
import app.runnables.ViewTaskRunnable
import app.ui.callbacks.CountDownListener
import app.ui.callbacks.OtpCountDownTimer
import app.ui.callbacks3.CallbackDispatcher
import app.ui.util.hideKeyboard as closeKeyboard
import app.ui.util.registerSmsReceiver
import app.ui.util.setToolbarConfig
import app.ui.util.unregisterSmsReceiver
import app.ui.text.TextWatcherAdapter

/**
 * Passes itself as the countdown listener and as the SMS receiver's OTP listener, so timer ticks,
 * the timer's end and retrieved codes all arrive in this fragment.
 */
class ActivationFragment : BaseFragment<LoginViewModel, FragmentActivationBinding>
    (FragmentActivationBinding::inflate, R.string.fragment_activation_title), CountDownListener,
    TaraSMSBroadcastReceiver.OtpListener {

    val navArgs: ActivationFragmentArgs by navArgs()
    private var smsReceiver: TaraSMSBroadcastReceiver? = null
    private var smsFilter: IntentFilter? = null
    /**
     * Two minutes, passed to the countdown timer each time startTimer runs.
     */
    private val timeoutMillis = 120_000L

    override fun configureObservers() {
        // Both observers are bound to the view lifecycle, so results stop arriving once the view
        // is destroyed.
        viewModel.verifyActivationCodeResult.observe(viewLifecycleOwner, ::verifyActivationCode)
        viewModel.retryGettingActivationCodeResult.observe(viewLifecycleOwner, ::resendCode)
    }


    override fun configureUI() {
        setToolbarConfig(
            toolbarConfig = ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_close, null, ClickDispatcher(this, 9)),
                title = "",
                showDivider = false
            )
        )

        // The filter and receiver are only built here, and onResume registers them; while either
        // is still null, registration is skipped.
        smsFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = TaraSMSBroadcastReceiver()
        smsReceiver?.setOTPListener(this)

        context?.let {
            // Starts listening for an incoming SMS; this is skipped when the fragment has no
            // context.
            SmsRetriever.getClient(it).startSmsRetriever()
        }

        binding?.tvMobileNumber?.text = navArgs.phoneNumber

        binding?.pinView?.setOnClickListener {
            resetPinError()
        }

        // Hides the keyboard once exactly six characters are in the pin view; any other length
        // leaves it open.
        binding?.pinView?.addTextChangedListener(TextWatcherAdapter { text ->
            if (text?.toString()?.length == 6)
                binding?.pinView?.closeKeyboard()
        })

        binding?.tvMobileNumberWrong?.setOnClickListener(ScreenClickListener(this, 4))

        binding?.tvRetry?.setOnClickListener(FragmentClickHandler(this, 4))

        binding?.btnConfirm?.setOnClickListener(ActionClickHandler(this, 9))

        binding?.pinView?.requestFocus()
        binding?.pinView?.post(ViewTaskRunnable(this, 3))

        startTimer()
    }

    private fun verifyActivationCode(verified: Boolean?) {
        CallbackDispatcher(this, 26).invoke(verified)
    }

    override fun handleFailure(failure: ApiResponseWrapper.Failure) {
        // Only client failures whose code is one of the two listed values are shown inline as an
        // error pin background plus a message; every other failure goes to the base handling.
        when (failure.apiError) {
            is ApiError.ClientFailure -> {
                // An invalid code is shown on the pin view instead of the generic error handling
                if (failure.apiError.internalError.data?.code in arrayOf(40318, 8404)) {
                    binding?.pinView?.setItemBackground(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.background_shape_pin_view_stroke_error,
                            null
                        )
                    )
                    binding?.pinErrorMessage?.visibility = View.VISIBLE
                } else {
                    super.handleFailure(failure)
                }
            }

            else -> {
                super.handleFailure(failure)
            }
        }
    }

    private fun resendCode(resent: Boolean?) {
        UiCallbackDispatcher(this, 22).invoke(resent)
    }

    override fun onDestroy() {
        // Cancelled before the base teardown so the timer stops calling back into this fragment.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Fills the pin view with the retrieved code, and the text watcher then closes the keyboard if
     * the code has six characters.
     */
    override fun onOTPReceived(otp: String) {
        binding?.pinView?.setText(otp)
    }

    override fun onPause() {
        super.onPause()
        // Unregistered on pause and registered again on resume, so the receiver is only active
        // while the fragment is in the foreground.
        smsReceiver?.let { receiver ->
            unregisterSmsReceiver(
                receiver = receiver
            )
        }
    }

    override fun onResume() {
        super.onResume()
        smsReceiver?.let { receiver ->
            smsFilter?.let { filter ->
                registerSmsReceiver(
                    receiver = receiver,
                    intentFilter = filter
                )
            }
        }
    }

    var timer: OtpCountDownTimer? = null
    /**
     * Shows both the retry and timer views, then replaces the timer reference with a timer for the
     * full timeout that reports to this fragment.
     */
    fun startTimer() {
        binding?.tvRetry?.visibility = View.VISIBLE
        binding?.tvTimer?.visibility = View.VISIBLE

        timer = OtpCountDownTimer.getInstance(timeoutMillis)
        timer?.listener = this
        timer?.start()
    }

    /**
     * Acts only while the error message is visible: it restores the normal pin background, clears
     * the entered code and hides the message; otherwise the pin view is left unchanged.
     */
    fun resetPinError() {
        if (binding?.pinErrorMessage != null && binding?.pinErrorMessage?.visibility == View.VISIBLE) {
            binding?.pinView?.setItemBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_shape_pin_view_stroke,
                    null
                )
            )
            binding?.pinView?.text?.clear()
            binding?.pinErrorMessage?.visibility = View.GONE
        }
    }

    override fun timeFinished() {
        binding?.tvRetry?.visibility = View.VISIBLE
        binding?.tvTimer?.visibility = View.GONE
        // Once time is up, retry stays visible in the primary colour and the timer text is hidden.
        binding?.tvRetry?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
    }

    override fun timerTick(millisUntilFinished: Long) {
        // Splits the remaining time into whole minutes and leftover seconds without padding:
        // 125000 ms is 125 s, giving min "2" and sec "5".
        val sec: String = (millisUntilFinished / 1000 % 60).toString()
        val min: String = (millisUntilFinished / 1000 / 60).toString()
        binding?.tvTimer?.text = getString(R.string.common_time_format, min, sec)
    }
}
