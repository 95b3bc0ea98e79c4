package app.ui.callbacks4

import android.view.View
import android.view.ViewGroup
import app.ui.util.ViewUtils2
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.norvivel.tara.databinding.FragmentBankInquiryFullNameBinding
import com.norvivel.tara.databinding.FragmentPensionFundNumberBinding
import com.norvivel.tara.features.loan.b2c.info.LoanFullNameFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
import java.util.concurrent.ScheduledFuture

class UiTaskRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as PensionFundNumberFragment
                val binding = fragment.binding as FragmentPensionFundNumberBinding?
                binding!!.etDaftariNumber.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            1 -> {
                val fragment = target as LoanFullNameFragment
                val binding = fragment.binding as FragmentBankInquiryFullNameBinding?
                binding?.etFirstName?.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            // Library-internal steps (CameraX futures, exoplayer-ui's package-private control layout):
            // no public member does them and nothing of the app creates these kinds.
            2 -> { target as ScheduledFuture<*>; Unit }
            3 -> Unit
            4 -> {
                val view = target as View
                ViewUtils.requestFocusAndShowKeyboard(view, false)
            }
            // Material SearchView's own posted step; library-internal like kinds 2 and 3.
            5 -> { target as SearchView; Unit }
            else -> Unit // a shrunk library controller's posted update (no such class is served); nothing of the app creates it
        }
    }
}
