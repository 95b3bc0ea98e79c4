/*
 * Home screen click handler that ignores the clicked view. Kind 0 reports a widget click to
 * AppMetrica and then starts the BNPL request; any other kind opens the profile action.
 */
package app.callbacks4

import android.view.View
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import io.appmetrica.analytics.AppMetrica
import java.util.HashMap
import kotlin.Unit

internal class HomeClickListener(
    private val kind: Int,
    private val fragment: NewHomeFragment
) : Function1<View, Unit> {
    override fun invoke(arg1: View) {
        when (kind) {
            0 -> {
                val params = HashMap<String, Any>()
                params["widget_type"] = "BNPL_USER_JOURNEY"
                // The event is reported before the view model call, so it is logged even if that
                // call fails.
                AppMetrica.reportEvent(
                    "Home_widget_clicked",
                    params
                )
                fragment.viewModel.onBNPLRequestClicked()
            }
            else -> {
                fragment.viewModel.onProfileClickedAction()
            }
        }
    }
}
