/*
 * Bottom sheet that confirms logout. Cancel closes the dialog, and confirm calls superLogout on
 * the host activity. It must be shown from MainActivity, or the cast in the confirm handler
 * throws.
 */
package com.norvivel.tara.features.profile

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetLogoutBinding
import com.norvivel.tara.features.mainActivity.MainActivity

class LogoutBottomSheet :
    BaseBottomSheetDialogFragment<LogoutViewModel, SheetLogoutBinding>(SheetLogoutBinding::inflate) {

    override fun configureUI() {
        binding!!.apply {
            buttonCancel.setOnClickListener { dialog?.cancel() }
            buttonConfirm.setOnClickListener {
                (requireActivity() as MainActivity).superLogout()
            }
        }
    }

}
