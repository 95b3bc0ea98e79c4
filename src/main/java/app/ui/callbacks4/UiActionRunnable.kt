/*
 * Runs one UI step, picked by kind, against the target given at construction. Kinds 0, 1, 3 and 4
 * move focus to an input field in a fragment's or sheet's binding, and kinds 0 and 3 also open the
 * keyboard. Kind 5 collapses a toolbar's action view, and kind 7 flushes a fragment manager's
 * pending transactions. Target must have the type its kind casts to, or run throws
 * ClassCastException.
 */
package app.ui.callbacks4

import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.fragment.app.FragmentManager
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.offline.DownloadHelper
import com.journeyapps.barcodescanner.CameraPreview
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCodeAnotherFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeFragment
import com.norvivel.tara.features.termConditionContract.TermConditionContractNationalCodeFragment
import java.io.IOException

class UiActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * Keeps the helper as target and fixes kind to 2; the error argument is not stored, and
     * running this instance throws NullPointerException.
     */
    constructor(helper: DownloadHelper, error: IOException) : this(helper, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as PensionFundNationalCodeFragment
                val binding = fragment.binding
                // The non-null assertion throws if the binding is gone when this runs; focus is
                // requested before ViewUtils2.showKeyboard is called.
                binding!!.etNationalCode.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            1 -> {
                val sheet = target as CashOutSheet
                val binding = sheet.binding
                binding!!.layoutCashOutStep2.etCashoutAmount.requestFocus()
            }
            2 -> throw NullPointerException()
            3 -> {
                val fragment = target as TermConditionContractNationalCodeFragment
                val binding = fragment.binding
                binding!!.etNationalCode.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            4 -> {
                val fragment = target as ActivationGiftCodeAnotherFragment
                ActivationGiftCodeAnotherFragment.Companion
                val binding = fragment.binding
                // Unlike kinds 0 and 3, this step only focuses the layout and opens no keyboard.
                binding!!.textInputLayoutInput.requestFocus()
            }
            5 -> {
                val toolbar = target as Toolbar
                toolbar.collapseActionView()
            }
            6 -> {
                // CameraX's own step (a private lambda); only the cast is left.
                target as Camera2CameraControl
            }
            7 -> {
                // The manager's posted commit: run its pending transactions.
                (target as FragmentManager).executePendingTransactions()
            }
            // Material's dropdown end-icon delegate and zxing's CameraPreview steps are on
            // package-private or private members; the libraries run their own.
            8 -> Unit
            else -> Unit
        }
    }
}
