/*
 * Bottom sheet that reports a scoring result: the boolean success navigation argument picks either
 * the success image and text or the failure image and text, and the OK button dismisses the sheet.
 */
package com.norvivel.tara.features.userScoring

import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetScoringSuccessBinding
import com.norvivel.tara.features.aboutUs.AboutUsViewModel

class ScoringSuccessBottomSheet :
    BaseBottomSheetDialogFragment<AboutUsViewModel, SheetScoringSuccessBinding>(
        SheetScoringSuccessBinding::inflate
    ) {
    /**
     * Built lazily from this fragment's arguments on first access.
     */
    private val navArgs: ScoringSuccessBottomSheetArgs by navArgs()

    /**
     * Each binding!! access assumes the view binding already exists when configureUI runs.
     */
    override fun configureUI() {
        if (navArgs.success) {
            binding!!.imgGift.setImageResource(R.drawable.img_gift)
            binding!!.tvGiftDescription.text =
                requireContext().resources.getText(R.string.success_scoring)
        } else {
            binding!!.imgGift.setImageResource(R.drawable.img_gift_failure)
            binding!!.tvGiftDescription.text =
                requireContext().resources.getText(R.string.failure_scoring)
        }
        binding!!.btnOk.setOnClickListener {
            dismiss()
        }
    }
}
