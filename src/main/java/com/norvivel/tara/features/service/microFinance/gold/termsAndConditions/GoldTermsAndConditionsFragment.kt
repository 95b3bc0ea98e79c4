/*
 * Shows the gold terms in a full-screen dialog and sends the user's acceptance through
 * GoldTermsAndConditionsViewModel. The title, term text and term id come from the activity-scoped
 * GoldProviderSharedViewModel, so that model must hold termsData before this dialog is used.
 * configureUI renders the text in a WebView and wires the controls, while configureObservers
 * reacts to the approval outcome and to server error messages.
 */
package com.norvivel.tara.features.service.microFinance.gold.termsAndConditions

import app.callback.ClickDispatcher
import app.callbacks4.FragmentCallback
import app.merchants.filter.CheckedChangeListener
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.databinding.DialogGoldTermsBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener as setSafeClickListener

class GoldTermsAndConditionsFragment :
    FullScreenDialog<GoldTermsAndConditionsViewModel, DialogGoldTermsBinding>(
        DialogGoldTermsBinding::inflate
    ) {
    private val sharedViewModel: GoldProviderSharedViewModel by activityViewModels()

    override fun configureUI() {
        // The server title is used when present; the localized default applies only when termsData
        // or its title is null.
        setRightAlignedTitle(
            sharedViewModel.termsData?.let { it.title }
                ?: getString(R.string.microFinance_termsAndCondition)
        )

        // The term text is wrapped in an HTML page that loads a font bundled in assets and lays
        // the body out right to left.
        val value =
            "<html><head><style type=\"text/css\">@font-face {font-family: 'CustomFont';src: url('file:///android_asset/fonts/iran_sans_regular.ttf');}body {font-family: 'CustomFont';direction: rtl;}</style></head><body>${sharedViewModel.termsData?.termDescription}"

        binding.webView.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
        // The accept button is enabled only while the checkbox is checked.
        binding.checkbox.setOnCheckedChangeListener(CheckedChangeListener(this, 1))

        // termsData must be set before accept is pressed, since its id is read with a non-null
        // assertion.
        binding.btnAccept.setSafeClickListener(1000) {
            // A missing user id is sent as 0.
            viewModel.approveTermAndConditions(
                sharedViewModel.userId ?: 0L,
                sharedViewModel.termsData!!.id
            )
        }

        getView()?.findViewById<AppCompatImageView>(R.id.btnBack)
            ?.setOnClickListener(ClickDispatcher(this, 22))
    }

    override fun configureObservers() {
        // After approval the wallet list opens and the dialog closes; a refusal only stops the loading.
        viewModel.approveResult.observe(viewLifecycleOwner, FragmentCallback(this, 16)::invoke)

        // The client-error message from the view model goes into the description text, which
        // becomes visible only once an error arrives.
        viewModel.errorResult.observe(viewLifecycleOwner) { description ->
            binding.tvTermsDescription.text = description
            binding.tvTermsDescription.visibility = View.VISIBLE
        }
    }
}
