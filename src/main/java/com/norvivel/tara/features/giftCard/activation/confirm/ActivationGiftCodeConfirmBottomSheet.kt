/*
 * Bottom sheet that inflates the gift code confirmation layout through its base class and applies
 * the app's bottom sheet dialog theme; its UI setup does nothing beyond that.
 */
package com.norvivel.tara.features.giftCard.activation.confirm

import android.os.Bundle

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetGiftCodeConfirmBinding

class ActivationGiftCodeConfirmBottomSheet :
    BaseBottomSheetDialogFragment<ActivationGiftCardConfirmViewModel, SheetGiftCodeConfirmBinding>(
        SheetGiftCodeConfirmBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun configureUI() {
    }

}
