/*
 * Shows a bottom sheet whose call button asks the host MainActivity to start its call permission
 * flow for the phone number string resource.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetGoldRequestSupportBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class GoldRequestSupportBottomSheet :
    BaseBottomSheetDialogFragment<GoldRequestSupportSheetViewModel, SheetGoldRequestSupportBinding>(
        SheetGoldRequestSupportBinding::inflate
    ) {

    override fun configureUI() {
        // The binding!! throws if configureUI runs without a view, and the cast below throws
        // unless the host activity is a MainActivity.
        binding!!.apply {
            buttonCall.setDebouncedClickListener(1000) {
                (requireActivity() as MainActivity).showCallPermission(
                    phone = getString(R.string.phone_number)
                )
            }
        }
    }
}
