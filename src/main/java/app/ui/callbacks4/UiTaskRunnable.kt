package app.ui.callbacks4

import android.view.View
import android.view.ViewGroup
import app.ui.util.ViewUtils2
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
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
                val binding = fragment.binding
                binding!!.etDaftariNumber.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            1 -> {
                val fragment = target as LoanFullNameFragment
                val binding = fragment.binding
                binding?.etFirstName?.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            2 -> {
                val future = target as ScheduledFuture<*>
                // CameraX's timeout future: the pending timeout is cancelled once the input is done.
                future.cancel(true)
            }
            // exoplayer-ui's package-private control layout: no public member does it and nothing of
            // the app creates this kind.
            3 -> Unit
            4 -> {
                val view = target as View
                ViewUtils.requestFocusAndShowKeyboard(view, false)
            }
            // Material SearchView's own posted step; library-internal like kind 3.
            5 -> { target as SearchView; Unit }
            else -> Unit // a shrunk library controller's posted update (no such class is served); nothing of the app creates it
        }
    }
}
