/*
 * Shows the pension fund result, reading title and subtitle from the shared view model's
 * metaData.pensionFundResponse and loading its icon field with Coil. Its one button takes the user
 * to the dashboard instead of back to the previous screen.
 */
package com.norvivel.tara.features.service.pensionFund.result

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCharityResultBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel
import app.ui.util.setSafeOnClickListener as setOnSafeClickListener

class PensionFundResultBottomSheet :
    BaseBottomSheetDialogFragment<CharityResultViewModel, SheetCharityResultBinding>(
        SheetCharityResultBinding::inflate
    ) {
    /**
     * This is the activity-scoped instance, so metaData and icon must already be filled by earlier
     * screens in the same activity.
     */
    private val sharedViewModel: ServicesSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun configureUI() {
        setBottomSheet()

        // This uses the generated navigation action rather than popBackStack, so the user lands on
        // the dashboard.
        binding.btnCancel.setOnSafeClickListener(1000) {
            findNavController().navigate(
                PensionFundResultBottomSheetDirections.actionPensionFundResultBottomSheetToDashboard()
            )
        }

        // If metaData or its response is null, the title and subtitle are set to null.
        binding.tvTitle.text = sharedViewModel.metaData?.pensionFundResponse?.title
        binding.tvSubTitle.text = sharedViewModel.metaData?.pensionFundResponse?.subTitle
        // This loads whatever icon value the shared view model holds at configureUI time.
        binding.imgIcon.load(sharedViewModel.icon)
    }


}
