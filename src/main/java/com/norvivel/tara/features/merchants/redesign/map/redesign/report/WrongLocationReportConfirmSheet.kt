/*
 * Bottom sheet reached from the report sheet once a report result arrives, styled with the
 * bottom-sheet theme and offering one back button that closes it.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import com.norvivel.tara.R
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetWrongLocationReportConfirmBinding

class WrongLocationReportConfirmSheet :
    BaseBottomSheetDialogFragment<WrongLocationReportConfirmViewModel, SheetWrongLocationReportConfirmBinding>(
        SheetWrongLocationReportConfirmBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the theme would not
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun configureUI() {
        binding.run {
            btnBack.clickWithDebounce(1000) {
                dismiss()
            }
        }
    }

}
