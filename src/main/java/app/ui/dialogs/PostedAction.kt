package app.ui.dialogs

import androidx.camera.core.processing.SurfaceEdge
import androidx.compose.ui.platform.AndroidComposeView
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.ui.o
import com.google.firebase.perf.transport.TransportManager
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
            2 -> (target as DashMediaSource).processManifest(false)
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
            6 -> SurfaceEdge.a(target as SurfaceEdge)
            7 -> AndroidComposeView.b(target as () -> Unit)
            8 -> (target as o).n.start()
            else -> TransportManager.e(target as TransportManager)
        }
    }
}
