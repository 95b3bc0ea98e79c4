package app.ui.dialogs

import androidx.camera.core.processing.SurfaceEdge
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeFragment
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
import com.norvivel.tara.features.loan.b2c.info.LoanPhoneNumberFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import com.norvivel.tara.features.voucher.amount.filimo.VoucherItemSelectFragment

/** Posted work whose action on [target] is selected by [kind]. */
class PostedAction(val target: Any, val kind: Int) : Runnable {
    /**
     * kind picks both the target's expected type and the action; a mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when(kind) {
            // Stops parent views intercepting touches so the web view keeps getting the gesture.
            0 -> (target as LoanContractDialog).binding!!.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)
            // Sets the hint and focus first, then hides the keyboard.
            1 -> target.let {
                (it as LoanPhoneNumberFragment).apply {
                    binding?.etPhoneNumber?.innerEditText?.hint = "021-12345678"
                    binding?.etPhoneNumber?.requestFocus()
                }.hideKeyboard()
            }
            // Library steps on their internal members (ExoPlayer DASH and UI, CameraX, Compose,
            // Firebase Performance); the libraries run their own. Only the casts that can be
            // written are left (exoplayer-dash and Firebase Performance are not on the class path).
            2 -> Unit
            // Focuses the contacts input before showing the keyboard for it.
            3 -> (target as InternetPurchaseNumberFragment).apply{
                binding?.inputContacts?.etInput?.requestFocus()}.binding?.inputContacts?.etInput?.showKeyboard()
            4 -> (target as ActivationGiftCodeFragment).binding?.etCode?.requestFocus()
            5 -> target.let{
                (it as VoucherItemSelectFragment).apply{
                    // Moves the pager to its second page, index 1.
                    binding?.viewPager?.currentItem = 1
                }
            }
            6 -> target as SurfaceEdge
            7 -> target as () -> Unit
            8 -> Unit
            else -> Unit
        }
    }
}
