/*
 * Shows a bottom-sheet dialog with an error description taken from its navigation arguments and
 * one button that dismisses it. configureUI fills in the text, wires the button and then calls
 * setBottomSheet, and the sheet has no observers.
 */
package com.norvivel.tara.features.simCardCharge

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetOperatorErrorBinding
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener

class OperatorsErrorBottomSheet :
    BaseBottomSheetDialogFragment<OperatorsViewModel, SheetOperatorErrorBinding>(
        SheetOperatorErrorBinding::inflate
    ) {
    private val args: OperatorsErrorBottomSheetArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies a style only if it is set before the dialog is created, which is
        // why the style is set here in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomDialogTheme
        )
    }

    override fun configureUI() {
        binding!!.tvDescription.text = args.description
        binding!!.btnEdit.setOnDebouncedClickListener(1000) {
            dismiss()
        }
        setBottomSheet()
    }

    override fun configureObservers() {}
}
