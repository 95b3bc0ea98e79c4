/*
 * Bottom sheet offering share-as-image, share-as-text and cancel actions for a gold delivery
 * receipt. It reuses the gold purchase receipt's share-options view model and the shared
 * share-options layout, and it gets the receipt from navigation arguments.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetShareOptionsBinding
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share.GoldShareOptionsViewModel

class GoldDeliveryShareOptionsSheet : BaseBottomSheetDialogFragment<GoldShareOptionsViewModel, SheetShareOptionsBinding>(
    SheetShareOptionsBinding::inflate
) {

    val navArgs by navArgs<GoldDeliveryShareOptionsSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set in onCreate, before the dialog is built, or the custom
        // bottom-sheet style would not apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun configureUI() {
        // binding!! throws if configureUI runs when the view binding is not set.
        with(binding!!) {
            actionShareAsImage.setOnClickListener {
            }
            actionShareAsText.setOnClickListener {
            }
            buttonCancel.setOnClickListener {
            }
        }

        setBottomSheet()
    }

}
