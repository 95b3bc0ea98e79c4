/*
 * Gathers several callbacks in one object, and each one casts target to the type it needs. They
 * are a frame-forwarding image analyzer, a transfer curve, snack bar dismissal, a location
 * settings failure handler and a city search filter. Only dismissal reads kind, so the caller must
 * pair target with the callback that will fire, or a ClassCastException follows. The suppression
 * lets the file refer to declarations that Kotlin would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.listeners

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import com.google.android.gms.tasks.OnFailureListener
import app.net.CompleterHolder
import app.ui.util.hide
import app.ui.util.show
import com.google.android.gms.common.api.ResolvableApiException
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.city.CitySelectorDialog
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.login.LoginFragment

class DispatchListener(val target: Any, val kind: Int) : SearchView.OnQueryChangedListener, OnFailureListener, ImageAnalysis.Analyzer, DoubleFunction, CompleterHolder {
    override fun analyze(image: ImageProxy) { (target as ImageAnalysis.Analyzer).analyze(image) }
    // Rgb's opto-electronic transfer curve for these parameters (the primaries don't enter it).
    override fun invoke(total: Double): Double =
        Rgb("", ColorSpaces.Srgb.primaries, ColorSpaces.Srgb.whitePoint, target as TransferParameters).oetf(total)
    override fun onDismiss() {
        when(kind) {
            // Kind 4 also shows the toolbar again. Every other kind takes the other branch and
            // expects the direct debit banks fragment.
            4 -> {
                val fragment = target as HomeFragment
                fragment.binding?.snackBarResult.hide()
                fragment.binding?.constraintToolbar.show()
            }
            else -> {
                (target as DirectDebitBanksFragment).binding?.snackBarResult.hide()
            }
        }
    }
    override fun onFailure(e: Exception) {
        (target as LoginFragment).let {
            // Only resolvable errors are acted on, by launching their resolution through the
            // fragment's location settings launcher. Other failures and a failed send are ignored.
            if (e is ResolvableApiException) {
                try {
                    val request = IntentSenderRequest.Builder(e.resolution).build()
                    it.locationSettingsLauncher.launch(request)
                } catch (_: IntentSender.SendIntentException) {
                }
            }
        }
    }
    override fun onQueryChanged(query: String?) { (target as CitySelectorDialog).let{
        // Trims characters up to the space code from both ends and maps null to empty. The
        // selectedCity comparison then skips refiltering when the trimmed query is unchanged.
        val newQuery = query?.trim { ch -> ch <= ' ' }?.toString().orEmpty()
        if (it.selectedCity == newQuery) return

        it.selectedCity = newQuery

        val normalized = it.viewModel.cities

        // Matching is a case-sensitive substring test: "Tab" keeps "Tabriz" but not "tabriz", and
        // an empty query keeps every city.
        val filtered = normalized
            .filter { city -> city.name.contains(newQuery, ignoreCase = false) }
            .toList()

        it.cityAdapter.submitList(filtered)

        if (filtered.isEmpty()) it.binding!!.emptyView.show() else it.binding!!.emptyView.hide()

    } }
}
