/*
 * Runs one of three HomeFragment callbacks, chosen by the selector fixed at construction, and
 * every path returns Unit. Selector 0 takes a BNPL multi-pay response, hides the toolbar loading
 * state and hands the redirect URL, username and reference number to PaymentLauncher. Selector 1
 * reacts to a View click by opening the terms link in a browser screen. Any other selector takes
 * an amount string and moves on to the credit request.
 */
package app.home.callbacks

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import app.payment.PaymentLauncher
// Action callbacks of HomeFragment; the selector picks which one runs.
class HomeFragmentActionHandler(
    private val fragment: HomeFragment,
    private val selector: Int
) : Function1<Any?, Any> {
    /**
     * p1 is cast to the type its branch expects, so passing a value of another type for the chosen
     * selector throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when(selector) {
            0 -> {
                // The cast is nullable; a null response still launches payment, with all three URL
                // parts passed as null.
                val bnplMultiPayDto = p1 as BnplMultiPayResponseDto?
                with(fragment) {
                    binding?.toolbarAlarm?.hideLoading()
                    // The payment screen opens only while the fragment has a context.
                    context?.let {
                        PaymentLauncher.launch(it, PaymentLauncher.buildPaymentUrl(
                            bnplMultiPayDto?.ipgRedirectUrl, bnplMultiPayDto?.ipgUsername,
                            bnplMultiPayDto?.ipgRefNumber))
                    }
                    return@with Unit
                }
            }
            1 -> {
                val it = p1 as View
                with(fragment) {
                    resetScreenState()
                    val agreementLink = paramConfig?.mellatLoanParam?.agreementLink
                        ?.firstOrNull { item -> item.urlKey == "term_condition_url" }
                        ?.urlValue
                    // Navigation happens only while MainActivity reports "fragment_home" as the
                    // current destination, and currentDestination must be non-null at this point.
                    if ((activity as MainActivity).currentDestination!! ==
                        "fragment_home"
                    ) {
                        // If no agreement link entry has urlKey "term_condition_url",
                        // browserDirections is null and the click does nothing beyond resetting
                        // screen state.
                        val browserDirections: NavDirections? = agreementLink?.let { link ->
                            HomeToBrowserDirections(link)
                        }
                        binding?.let { h ->
                            if (browserDirections != null) {
                                Navigation.findNavController(h.root)
                                    .navigate(browserDirections)
                            }
                        }
                    }
                    return@with Unit
                }
            }
            else -> {
                val amount = p1 as String?
                with(fragment) {
                    // The activity intent's data is cleared before navigating, so later reads of
                    // that intent find no data URI.
                    activity?.intent?.data = null
                    // amount must be non-null here, or the non-null assertion throws.
                    navigateToCreditRequest(amount!!)
                }
            }
        }
        return Unit
    }
}
