package com.norvivel.tara.features.service.microFinance.gold.requests.terms

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.databinding.DialogGoldRequestTermsBinding
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import app.ui.util.setSafeOnClickListener

class GoldRequestTermsFragment :
    FullScreenDialog<GoldRequestTermsViewModel, DialogGoldRequestTermsBinding>(
        DialogGoldRequestTermsBinding::inflate
    ) {

    private val sharedViewModel by activityViewModels<GoldProviderSharedViewModel>()

    override fun configureObservers() {
        // A null terms body loads as an empty page.
        viewModel.termsResult.observe(viewLifecycleOwner) { response ->
            binding.webView.loadData(
                response.terms ?: "", "text/html", "UTF-8"
            )
        }

        viewModel.errorResult.observe(viewLifecycleOwner) { message ->
            showErrorDialog(message) { }
        }
    }

    override fun configureUI() {
        setRightAlignedTitle(getString(R.string.gold_request_terms))
        // selectedProvider and its id must be set before this dialog opens, or this line throws.
        viewModel.getTerms(sharedViewModel.selectedProvider?.id!!)
        // Accept only ticks the checkbox and leaves the dialog open.
        binding.btnAccept.setSafeOnClickListener(1000) { binding.cbTerms.isChecked = true }
        // The back icon is looked up by id because it is not reached through the binding.
        view?.findViewById<AppCompatImageView>(R.id.iv_back)?.setOnClickListener {
            hideKeyboard()
            dismiss()
        }
    }
}
