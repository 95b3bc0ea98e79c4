/*
 * Shows the report result sheet in the bottom-sheet theme and closes it from its cancel button.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import android.os.Bundle
import app.ui.util.setSafeOnClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetReportResultBinding

class ReportResultBottomSheet :
    BaseBottomSheetDialogFragment<ReportResultViewModel, SheetReportResultBinding>(
        SheetReportResultBinding::inflate
    ) {
    override fun configureUI() {
        setBottomSheet()
        binding!!.btnCancel.setSafeOnClickListener(1000) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
}
