/*
 * Shows a tutorial video in a transparent bottom sheet by loading the shared view model's video
 * link into a WebView set up for JavaScript, DOM storage and autoplay. setBottomSheet runs in both
 * onCreate and configureUI.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetChequeRegistrationTutorialVideoBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionViewModel
import com.norvivel.tara.features.webView.TaraBrowser
import app.ui.util.setSafeOnClickListener as onClickThrottleFirst

class ChequeRegistrationTutorialVideoBottomSheet :
    BaseBottomSheetDialogFragment<LoanConditionViewModel, SheetChequeRegistrationTutorialVideoBinding>(
        SheetChequeRegistrationTutorialVideoBinding::inflate
    ) {

    private val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureUI() {
        binding!!.webView.apply {
            requestDisallowInterceptTouchEvent(true)
            // Move events are consumed here, so the WebView never handles drags; taps and other
            // actions return false and still reach it.
            setOnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_MOVE
            }

            webViewClient = TaraBrowser {}
            webChromeClient = WebChromeClient()

            with(settings) {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
                // Lets the video start without the user tapping it first.
                mediaPlaybackRequiresUserGesture = false
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            scrollBarStyle =
                View.SCROLLBARS_INSIDE_OVERLAY

            // With no link in the shared view model, nothing is loaded and the WebView stays
            // blank.
            sharedViewModel.videoTutorialLink?.let { loadUrl(it) }
        }

        binding!!.btnClose.onClickThrottleFirst(1000) {
            // Closing goes through the activity's back dispatcher, so any registered back
            // callbacks decide what is dismissed.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, for the transparent
        // style to apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
        setBottomSheet()
    }
}
