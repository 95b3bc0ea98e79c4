/*
 * Full-screen dialog that loads the gold request terms for the provider held in the
 * activity-scoped GoldProviderSharedViewModel. configureUI starts the request, and
 * configureObservers routes the view model's terms and error streams to handlers bound to this
 * fragment.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.terms

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.databinding.DialogGoldRequestTermsBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener
import app.ui.util.hideKeyboard
import app.ui.callbacks7.FragmentActionHandler
import app.callbacks3.UiEventHandler
import callbacks2.CallbackAction

class GoldRequestTermsFragment :
    FullScreenDialog<GoldRequestTermsViewModel, DialogGoldRequestTermsBinding>(
        DialogGoldRequestTermsBinding::inflate
    ) {

    /**
     * Shared with the rest of the activity, where the provider is chosen before this dialog opens.
     */
    private val sharedViewModel by activityViewModels<GoldProviderSharedViewModel>()

    override fun configureObservers() {
        // The terms are shown as right-to-left HTML; an error opens a dialog.
        viewModel.termsResult.observe(viewLifecycleOwner, FragmentActionHandler(this, 12)::invoke)
        viewModel.errorResult.observe(viewLifecycleOwner, UiEventHandler(this, 23)::invoke)
    }

    override fun configureUI() {
        setRightAlignedTitle(getString(R.string.gold_request_terms))
        // Requires a selected provider with a non-null id; otherwise the !! throws before any
        // request is made.
        viewModel.getTerms(sharedViewModel.selectedProvider?.id!!)
        // Accepting closes the dialog.
        binding.btnAccept.setSafeOnClickListener(1000, CallbackAction(this, 15)::invoke)
        // The back icon is found through the root view with safe calls, so nothing happens if it
        // is absent; the keyboard is hidden before the dialog is dismissed.
        view?.findViewById<AppCompatImageView>(R.id.iv_back)?.setOnClickListener {
            hideKeyboard()
            dismiss()
        }
    }
}
