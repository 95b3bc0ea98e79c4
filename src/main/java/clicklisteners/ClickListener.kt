package clicklisteners

import android.view.View
import app.payment.PaymentLauncher
import com.norvivel.tara.features.service.update.AlertUpdateBottomSheet

/** The update sheet's button ([kind] 0): opens the new version's download link. */
class ClickListener(val kind: Int, val url: String, val sheet: AlertUpdateBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) = PaymentLauncher.launch(sheet.requireContext(), url)
}
