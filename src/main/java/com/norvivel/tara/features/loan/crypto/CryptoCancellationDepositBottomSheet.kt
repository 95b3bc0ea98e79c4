/*
 * Bottom sheet that shows an exchange's logo, title and description from its navigation argument
 * and asks the user to confirm a cancellation. Confirm posts a fragment result under key "cancel"
 * holding cancel = true and dismisses; the other button dismisses without any result, so a
 * listener hears only confirmations.
 */
package com.norvivel.tara.features.loan.crypto

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCancellationDepositBinding
import app.ui.glide.loadImage
import app.ui.util.setSafeOnClickListener as clickWithDebounce

class CryptoCancellationDepositBottomSheet :
    BaseBottomSheetDialogFragment<LoanCryptoViewModel, SheetCancellationDepositBinding>
        (SheetCancellationDepositBinding::inflate) {

    // This sheet has nothing to observe.
    override fun configureObservers() {
    }

    override fun configureUI() = binding.run {
        imgLogo.loadImage(
            args.exchangeInfo.lightIconUrl,
            placeholderResId = R.drawable.ic_express_test
        )
        tvTitle.text = args.exchangeInfo.title

        tvDescription.text = args.exchangeInfo.description

        buttonConfirm.clickWithDebounce(onSafeClick = {
            setFragmentResult(
                "cancel",
                bundleOf("cancel" to true)
            )
            this@CryptoCancellationDepositBottomSheet.dismiss()
        })

        buttonCancel.clickWithDebounce(onSafeClick = {
            this@CryptoCancellationDepositBottomSheet.dismiss()
        })

        setBottomSheet()
    }

    /**
     * Read lazily from the fragment arguments on first use, which happens inside configureUI.
     */
    private val args: CryptoCancellationDepositBottomSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is set in onCreate because DialogFragment applies it when the dialog is created,
        // which happens later.
        setStyle(STYLE_NORMAL, R.style.LightThemeOverlay_Tara_RoundBottomSheetDialogTheme)
    }
}
