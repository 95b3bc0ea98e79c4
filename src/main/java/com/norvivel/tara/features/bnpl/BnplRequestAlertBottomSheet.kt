/*
 * Bottom sheet built from its view binding that shows a request alert, with a close control as its
 * only wired action, which dismisses the sheet.
 */
package com.norvivel.tara.features.bnpl

import android.os.Bundle
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetBnplRequestAlertBinding

class BnplRequestAlertBottomSheet :
    BaseBottomSheetDialogFragment<BnplRequestAlertViewModel, SheetBnplRequestAlertBinding>(
        SheetBnplRequestAlertBinding::inflate
    ) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun configureUI() {

        // The non-null assertion throws if configureUI runs while the binding is null.
        binding!!.tvClose.setOnClickListener {
            dismiss()
        }

    }
}
