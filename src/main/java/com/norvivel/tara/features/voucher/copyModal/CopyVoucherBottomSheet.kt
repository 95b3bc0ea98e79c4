/*
 * Shows a bottom sheet that cannot be dismissed by back press or outside tap, with the voucher's
 * logo, title, description and code read from the activity-scoped shared view model. The user can
 * copy the code to the clipboard. configureUI fills the views, then starts a ten-second timer that
 * reports back to this fragment as its CountDownListener. timerTick relabels the close button each
 * tick, timeFinished turns it into an enabled confirm button, and onDestroy cancels the timer.
 */
package com.norvivel.tara.features.voucher.copyModal

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCopyVoucherBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import app.ui.callbacks.CountDownListener
import app.ui.callbacks.OtpCountDownTimer
import app.ui.util.copyToClipboard
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import app.ui.glide.ImageLoadHelper
import theme.isDarkTheme
import app.format.isValidUrl
class CopyVoucherBottomSheet :
    BaseBottomSheetDialogFragment<CopyVoucherViewModel, SheetCopyVoucherBinding>(SheetCopyVoucherBinding::inflate),
    CountDownListener {

    /**
     * Scoped to the hosting activity, so it holds the same modalFinalPageObject seen by the
     * activity and its other fragments.
     */
    val sharedViewModel by activityViewModels<VoucherSharedViewModel>()

    /**
     * 10000 ms gives a ten-second countdown before the close button becomes a confirm button.
     */
    private val durationMillis: Long = 10000
    /**
     * Assigned only in configureUI. onDestroy reads it, so if configureUI never ran, onDestroy
     * throws UninitializedPropertyAccessException.
     */
    lateinit var timer: OtpCountDownTimer

    override fun configureUI() {
        // Picks the dark or light icon to match the current theme. A null or non-URL icon is
        // skipped and leaves imgLogo as the layout defines it.
        if (requireContext().isDarkTheme()) {
            sharedViewModel.modalFinalPageObject?.iconDark?.let { logo ->
                if (logo.isValidUrl()) {
                    ImageLoadHelper.loadImage(binding.imgLogo, logo, 0, requireContext(), null)
                }
            }
        } else {
            sharedViewModel.modalFinalPageObject?.iconLight?.let { logo ->
                if (logo.isValidUrl()) {
                    ImageLoadHelper.loadImage(binding.imgLogo, logo, 0, requireContext(), null)
                }
            }
        }

        // If modalFinalPageObject is null, these three views get null text and show nothing.
        binding.tvTitle.text = sharedViewModel.modalFinalPageObject?.title
        binding.tvDescription.text = sharedViewModel.modalFinalPageObject?.subTitle
        binding.voucherCode.text = sharedViewModel.modalFinalPageObject?.value

        timer = OtpCountDownTimer.initInstance(durationMillis)
        timer.listener = this
        timer.start()

        binding.actionCopy.setThrottledClickListener {
            // Copies the text as shown on screen. When the fragment is detached, activity is null
            // and nothing is copied.
            activity?.copyToClipboard(binding.voucherCode.text.toString())
        }

        binding.buttonClose.setThrottledClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false // To avoid from Manual dismissal
        setStyle(STYLE_NORMAL, R.style.BottomSheetThemeNoAnimation)
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun timeFinished() {
        binding.buttonClose.setText(R.string.confirm)
        binding.buttonClose.isEnabled = true
    }

    override fun timerTick(millisUntilFinished: Long) {
        // Whole seconds left, wrapped under 60. For example, 7300 ms gives 7300 / 1000 = 7 and 7 %
        // 60 = 7, so the label shows 7.
        val time = (millisUntilFinished / 1000 % 60)
        binding.buttonClose.setText(getString(R.string.seconds_after, time.toString()))
    }
}
