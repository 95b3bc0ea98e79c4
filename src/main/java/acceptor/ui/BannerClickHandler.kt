/*
 * Handles two clicks chosen by kind: kind 0 opens a banner's link through PaymentLauncher, and any
 * other kind navigates to the shopping centers destination.
 */
package acceptor.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.acceptors.navigateSafely
import app.format.isValidUrl
import app.payment.PaymentLauncher
import com.norvivel.tara.R
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class BannerClickHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val banner = p1 as BannerResponseDto
                val url = banner.link
                // A null, empty or invalid link is ignored without feedback, and the launch also
                // needs an attached activity.
                if (!url.isNullOrEmpty()) {
                    if (url.isValidUrl())
                        fragment.activity?.let {
                            PaymentLauncher.launch(it, url)
                        }

                }
            }

            else -> {
                val action = R.id.action_acceptorsFragment_to_shoppingCenters
                val actionOnlyNavDirections = ActionOnlyNavDirections(action)
                fragment.binding?.root?.let {
                    // Runs only while the binding's root view exists, and uses navigateSafely
                    // rather than navigate.
                    Navigation.findNavController(it).navigateSafely(actionOnlyNavDirections)
                }
            }
        }
    }
}
