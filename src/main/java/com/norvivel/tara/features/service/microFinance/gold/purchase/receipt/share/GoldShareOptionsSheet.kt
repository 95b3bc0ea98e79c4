/*
 * Bottom sheet that offers to share a gold purchase receipt as an image or as text, or to cancel.
 * The receipt arrives through args, which navArgs reads from the fragment's arguments on first
 * access.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share

import android.os.Bundle

import androidx.navigation.fragment.navArgs

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetShareOptionsBinding

import app.net.SwitchClickListener
import app.ui.callbacks4.ClickListener

class GoldShareOptionsSheet :
    BaseBottomSheetDialogFragment<GoldShareOptionsViewModel, SheetShareOptionsBinding>(
        SheetShareOptionsBinding::inflate
    ) {
    val args: GoldShareOptionsSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the custom bottom sheet
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun configureUI() {
        // The receipt is drawn off screen and shared as an image, or shared as text; either way
        // the sheet closes.
        binding.actionShareAsImage.setOnClickListener(SwitchClickListener(this, 12))
        binding.actionShareAsText.setOnClickListener(ClickListener(this, 15))
        // Cancel closes the sheet without sharing.
        binding.buttonCancel.setOnClickListener { dismiss() }
        setBottomSheet()
    }
}
