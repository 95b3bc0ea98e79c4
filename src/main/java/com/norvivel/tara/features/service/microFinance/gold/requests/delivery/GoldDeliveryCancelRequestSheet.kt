/*
 * Bottom sheet that asks whether to cancel a delivery request. Each button sets a fragment result
 * under CANCEL_REQUEST_RESULT, holding a Boolean under that same key, true for yes and false for
 * no, and then closes the sheet.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetGoldDeliveryCancelRequestBinding
import app.ui.util.setSafeOnClickListener as setSafeClickListener

class GoldDeliveryCancelRequestSheet :
    BaseBottomSheetDialogFragment<GoldDeliveryCancelRequestViewModel, SheetGoldDeliveryCancelRequestBinding>(
        SheetGoldDeliveryCancelRequestBinding::inflate
    ) {

    companion object {
        const val CANCEL_REQUEST_RESULT = "CANCEL_REQUEST_RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun configureUI() {
        binding.btnYes.setSafeClickListener(1000) {
            setFragmentResult(
                CANCEL_REQUEST_RESULT,
                bundleOf(CANCEL_REQUEST_RESULT to true)
            )
            // The result is set before dismissing; closing the sheet any other way, such as by
            // back press, sets no result at all.
            dismiss()
        }
        binding.btnNo.setSafeClickListener(1000) {
            setFragmentResult(
                CANCEL_REQUEST_RESULT,
                bundleOf(CANCEL_REQUEST_RESULT to false)
            )
            dismiss()
        }
    }

}
