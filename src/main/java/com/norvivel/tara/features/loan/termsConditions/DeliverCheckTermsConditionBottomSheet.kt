package com.norvivel.tara.features.loan.termsConditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.databinding.SheetDeliverCheckTermsConditionsBinding
import com.norvivel.tara.features.webView.TaraBrowser
import app.ui.util.setSafeOnClickListener as click

@StabilityInferred(parameters = 0)
class DeliverCheckTermsConditionBottomSheet : BaseBottomSheetDialogFragment<
        DeliverCheckTermsConditionViewModel,
        SheetDeliverCheckTermsConditionsBinding>(SheetDeliverCheckTermsConditionsBinding::inflate, true) {

    override fun configureObservers() {
        viewModel.errorResult.observe(viewLifecycleOwner) {
            when (it.error) {
                is ApiErrorExtra.NetworkError,
                -> {
                    // Nothing is shown when the failure carries no additional payload or
                    // consumeOrNull yields null.
                    val messageExtra = it.error.additional?.consumeOrNull() ?: return@observe

                    toast(messageExtra.thirdPartyMessage)
                }

                else -> {}
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun configureUI() {
        // Progress stays up until hideProgress runs, either from the accept button or from the
        // callback handed to TaraBrowser below.
        showProgress()

        binding.btnAccept.click(1000) {
            hideProgress()
        }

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
                    true
                }

                else -> true
            }
        }

        binding.webViewTermsConditions.webViewClient = TaraBrowser(::hideProgress)

        binding.webViewTermsConditions.settings.loadsImagesAutomatically = true
        binding.webViewTermsConditions.settings.javaScriptEnabled = true
        binding.webViewTermsConditions.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // When param is null, no URL is ever loaded here, so only the accept button clears the
        // progress.
        viewModel.param?.observe(viewLifecycleOwner) { params ->
            val termUrl = StringBuilder()
            // A missing params list or a missing "url" entry leaves the URL empty.
            termUrl.append(params?.paramDtoValue(ServicesType.LOANS.display, "url") ?: "")
            binding.webViewTermsConditions.loadUrl(termUrl.toString())
        }

        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132083239)
    }
}
