package com.norvivel.tara.features.loan.termsConditions

import com.norvivel.tara.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDeliverCheckTermsConditionsBinding
import com.norvivel.tara.features.webView.TaraBrowser
import app.ui.util.setSafeOnClickListener as click
import app.callback.UiCallbackDispatcher
import app.ui.callbacks2.CallbackDispatcher
import app.ui.callbacks3.ActionDispatcher

@StabilityInferred(parameters = 0)
class DeliverCheckTermsConditionBottomSheet : BaseBottomSheetDialogFragment<
        DeliverCheckTermsConditionViewModel,
        SheetDeliverCheckTermsConditionsBinding>(SheetDeliverCheckTermsConditionsBinding::inflate, true) {

    override fun configureObservers() {
        // A failure stops the accept button's loading and shows the error dialog.
        viewModel.errorResult.observe(viewLifecycleOwner, UiCallbackDispatcher(this, 20)::invoke)
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun configureUI() {
        // Progress stays up until the page handed to TaraBrowser below has loaded.
        showProgress()

        binding.btnAccept.click(1000, ActionDispatcher(this, 21))

        binding.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)

        // Keeps the web view's scroll gestures from being taken over by the bottom sheet
        binding.webViewTermsConditions.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning false on DOWN lets the web view still receive the touch while the
                // parent is barred from intercepting it.
                MotionEvent.ACTION_DOWN -> {
                    binding.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)
                    false
                }

                // Releasing on UP lets the bottom sheet intercept drags again once the finger
                // lifts.
                MotionEvent.ACTION_UP -> {
                    binding.webViewTermsConditions.requestDisallowInterceptTouchEvent(false)
                    false
                }

                else -> false
            }
        }

        binding.webViewTermsConditions.webViewClient = TaraBrowser(::hideProgress)

        binding.webViewTermsConditions.settings.loadsImagesAutomatically = true
        binding.webViewTermsConditions.settings.javaScriptEnabled = true
        binding.webViewTermsConditions.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // The terms URL is the loan's CONFIG agreement link; when param is null no URL is loaded.
        viewModel.param?.observe(viewLifecycleOwner, CallbackDispatcher(this, 21)::invoke)

        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
