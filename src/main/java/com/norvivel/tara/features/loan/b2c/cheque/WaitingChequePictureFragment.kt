/*
 * A waiting screen for cheque review. Close runs its own handler, while the back icon and the
 * system back button share one handler, so both leave the same way.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import androidx.activity.addCallback
import app.pension.navigation.UiCallback
import app.ui.callbacks3.CallbackDispatcher
import app.ui.util.hideMainToolbar
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentWaitingChequePictureBinding

/** Shown while the cheque pictures await review: back and close leave the loan flow. */
class WaitingChequePictureFragment :
    BaseFragment<ChequeHubViewModel, FragmentWaitingChequePictureBinding>(FragmentWaitingChequePictureBinding::inflate) {

    override fun configureUI() {
        hideMainToolbar()
        binding?.btClose?.setOnClickListener(CallbackDispatcher(this, 6)::invoke)
        binding?.imgBack?.setOnClickListener(UiCallback(this, 5)::invoke)
        // The callback is tied to the view's lifecycle, so the back override ends when the view
        // does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            UiCallback(this@WaitingChequePictureFragment, 5).invoke(this)
        }
    }
}
