/*
 * Bottom sheet that shows details for one contract. It takes contractId and an icon URL from its
 * navigation arguments, asks the view model for the contract info and loads the icon. The returned
 * HTML is rendered in a transparent web view. An error result or the button closes the sheet.
 */
package com.norvivel.tara.features.home.ui.cardInfo

import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.navigation.fragment.navArgs
import coil.load
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCardInfoBinding

class CardInfoBottomSheet :
    BaseBottomSheetDialogFragment<CardInfoViewModel, SheetCardInfoBinding>(SheetCardInfoBinding::inflate) {

    private val navArgs by navArgs<CardInfoBottomSheetArgs>()
    override fun configureObservers() {
        viewModel.errorResult.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.infoResult.observe(viewLifecycleOwner) {
            // Null info renders an empty page; the HTML loads with no base URL, in UTF-8.
            binding.webView.loadDataWithBaseURL(null, it?.information ?: "", "text/html", "UTF-8", null)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun configureUI() {
        // Starts the request; its result arrives only through the observers registered in
        // configureObservers.
        viewModel.getContractInfo(navArgs.contractId)
        binding.icon.load(navArgs.icon)
        binding.buttonUnderstand.setOnClickListener {
            dismiss()
        }
        with(binding.scroll) {
            isVerticalFadingEdgeEnabled = true
            // The scroll view fades its top and bottom edges over 250 pixels.
            setFadingEdgeLength(250)
        }
        with(binding.webView) {
            setBackgroundColor(Color.TRANSPARENT)
        }
        setBottomSheet()
    }
}
