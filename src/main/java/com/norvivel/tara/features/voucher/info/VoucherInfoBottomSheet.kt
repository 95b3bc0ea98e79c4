/*
 * Shows the terms for the voucher selected in the shared view model: a title, an optional icon and
 * a list of entries, closed by the understand button. configureUI first clears the showInfo flag,
 * then reads everything through selectedVoucher?.selectVoucherPageV3ObjectList. A null anywhere in
 * that chain leaves the title empty, the icon unloaded and the list empty. The sheet stays
 * cancelable, unlike the copy-voucher sheet.
 */
package com.norvivel.tara.features.voucher.info

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetVoucherInfoBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import app.format.isValidUrl
class VoucherInfoBottomSheet :
    BaseBottomSheetDialogFragment<VoucherInfoViewModel, SheetVoucherInfoBinding>(SheetVoucherInfoBinding::inflate) {

    private val sharedViewModel by activityViewModels<VoucherSharedViewModel>()

    override fun configureUI() {
      // Cleared on the shared, activity-scoped view model before any view is filled, so other
      // screens of the activity see it as false from now on.
      sharedViewModel.showInfo=false

        binding.tvTitle.text =
            sharedViewModel.selectedVoucher?.selectVoucherPageV3ObjectList?.termTitle

        sharedViewModel.selectedVoucher?.selectVoucherPageV3ObjectList?.termIcon

        sharedViewModel.selectedVoucher?.selectVoucherPageV3ObjectList?.termIcon?.let {
            if (it.isValidUrl()) {
                // Coil loads only icons that pass isValidUrl. A failed request shows
                // ic_error_loading instead.
                binding.img.load(
                    sharedViewModel.selectedVoucher?.selectVoucherPageV3ObjectList?.termIcon
                ) {
                    error(R.drawable.ic_error_loading)
                }
            }
        }

        val adapter = VoucherInfoAdapter()
        // Submitting a null list clears the adapter, so a missing list shows no rows.
        adapter.submitList(sharedViewModel.selectedVoucher?.selectVoucherPageV3ObjectList?.termAndConditionList)
        binding.rvInfo.adapter = adapter

        binding.btnUnderstand.setThrottledClickListener {
            dismiss()
        }
        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetThemeNoAnimation)
    }
}
