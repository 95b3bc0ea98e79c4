package com.norvivel.tara.features.bnpl.directDebit.sheets

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDirectDebitActiveTokenBinding

class DirectDebitActiveTokenBottomSheet :
    BaseBottomSheetDialogFragment<DirectDebitActiveTokenViewModel, SheetDirectDebitActiveTokenBinding>(
        SheetDirectDebitActiveTokenBinding::inflate
    ) {

    private val navArgs by navArgs<DirectDebitActiveTokenBottomSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyles)
    }

    override fun configureObservers() {
        // Tied to the view lifecycle so the observer is removed when the sheet's view is
        // destroyed.
        // The token fills the bank, its limits and the Remove button.
        viewModel.bankTokenResult.observe(viewLifecycleOwner, acceptor.ui.CallbackDispatcher(this, 16)::invoke)
    }

    override fun configureUI() {
        viewModel.getTokenById(navArgs.id)
    }

    fun showLogo(logoLink: String) {
        ImageLoadHelper.loadImage(binding.logo, logoLink, 0, requireContext(), null)
    }

}
