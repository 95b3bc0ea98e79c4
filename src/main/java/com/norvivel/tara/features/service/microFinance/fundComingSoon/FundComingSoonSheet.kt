/*
 * Bottom sheet whose only action is a cancel button that dismisses it. The custom sheet theme is
 * set in onCreate, and configureUI wires up the binding.
 */
package com.norvivel.tara.features.service.microFinance.fundComingSoon

import android.os.Bundle

import app.ui.util.setSafeOnClickListener

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetFundComingSoonBinding

class FundComingSoonSheet :
    BaseBottomSheetDialogFragment<FundComingSoonViewModel, SheetFundComingSoonBinding>(SheetFundComingSoonBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun configureUI() {
        binding.apply {
            setBottomSheet()

            btnCancel.setSafeOnClickListener(1000) { dismiss() }
        }
    }
}
