/*
 * Shows the terms-and-conditions screen with the main toolbar hidden. The condition text held by
 * the activity-scoped authorization view model is rendered in a WebView, and the continue button
 * is gated by a checkbox. Clicks on continue and dismiss, and each successResult value from this
 * screen's own view model, are handed to small handler objects built with this fragment and a
 * fixed number.
 */
package com.norvivel.tara.features.termConditionContract

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentTermConditionContractBinding
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import app.callback.CallbackDispatcher
import app.callback.CallbackDispatcher2
import app.ui.callbacks4.ClickActionHandler
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.hideMainToolbar

class TermConditionContractFragment : BaseFragment<TermConditionViewModel, FragmentTermConditionContractBinding>(
    FragmentTermConditionContractBinding::inflate
) {

    /**
     * Holds the Lazy from activityViewModels without delegation, so each use reads value; the
     * instance is shared with other fragments of the same activity.
     */
    val authViewModel = activityViewModels<AuthorizationSharedViewModel>()

    override fun configureUI() {
        hideMainToolbar()
        binding?.scroll?.isVerticalFadingEdgeEnabled = true
        binding?.scroll?.setFadingEdgeLength(250)
        // The continue button is enabled exactly while the box is checked.
        binding?.checkbox?.setOnCheckedChangeListener { _, isChecked -> binding?.btnContinue?.isEnabled = isChecked }
        configureWebview()
        binding?.btnContinue?.click(1000) { CallbackDispatcher(this, 6).invoke(it) }
        // A single term goes back; otherwise the contract flow is left.
        binding?.btnDismiss?.click(1000) { CallbackDispatcher2(this, 5).invoke(it) }
    }

    fun configureWebview() {
        val mimeType = "text/html"
        val encoding = "UTF-8"

        // The body is the raw condition text wrapped in a right-to-left, justified style whose
        // font comes from the app assets; a null condition renders as the word null.
        val htmlContent = "<html><head><style type=\"text/css\">@font-face {font-family: 'CustomFont';src: url('file:///android_asset/fonts/iran_sans_regular.ttf');}body {font-family: 'CustomFont';direction: rtl;text-align: justify;}</style></head>" +
                "<body>${authViewModel.value.termConditionContractUserInfoResponse?.condition}</body></html>"

        binding?.webViewTermsConditions?.loadDataWithBaseURL(
            null,
            htmlContent,
            mimeType,
            encoding,
            null
        )
    }

    override fun configureObservers() {
        // On success the flow returns to where the contract was asked for, with the result set.
        viewModel.successResult.observe(viewLifecycleOwner) { ClickActionHandler(this, 7).invoke(it) }
    }
}
