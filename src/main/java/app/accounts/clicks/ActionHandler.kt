package app.accounts.clicks

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.callbacks4.FragmentLambda
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.creditSharing.CreditSharingFragmentArgs
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment

class ActionHandler(
    val creator: Fragment,
    val getter: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Always returns Unit. getter decides how p1 and p2 are cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (getter) {
            0 -> {
                val index = p1 as Int
                val account = p2 as AccountShareResponseDto
                val fragment = creator as CreditSharingFragment
                reportBooleanEvent("home_account_share_remove_user_button")
                // The removal dialog receives the tapped share, the account from the navigation
                // arguments, and the list position.
                val action = DeleteAccountDialogDirections(account, (fragment.navArgs.value as CreditSharingFragmentArgs).accountInfo, index)
                fragment.findNavController().navigate(action)
            }
            1 -> {
                val extras = p1 as Composer
                val index = p2 as Int
                val manager = creator as BaseComposeFragment<*>
                // The body runs unless the low two bits of index equal 2 (for example 2 or 6) and
                // the composer allows skipping. A skipped group must still call skipToGroupEnd.
                if (extras.shouldExecute((index and 3) != 2, index and 1)) {
                    // Trace start and end are paired around the Surface call, and both happen only
                    // while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1544489063, index, -1, "com.norvivel.tara.appUtilities.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BaseComposeFragment.kt:98)")
                    }
                    // Draws a full-size surface whose content is a remembered lambda that renders
                    // from the same fragment.
                    SurfaceKt.Surface_T9BRK9s(SizeKt.fillMaxSize(Modifier.Companion), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(444949442, true, FragmentLambda(manager, 1), extras, 54) as (Composer?, Int) -> Unit, extras, 12582918, 126)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    extras.skipToGroupEnd()
                }
            }
            else -> {
                val index = p1 as CityDto
                val manager = p2 as Int
                val fragment = creator as FilteringAcceptorsFragment
                // The city leaves the selection first, and then its cityList entry is unselected.
                // A city missing from cityList gives index -1, and the lookup throws.
                fragment.sharedViewModel.selectedCities.remove(index)
                val itemIndex = fragment.sharedViewModel.cityList.indexOf(index)
                fragment.sharedViewModel.cityList[itemIndex].isSelected = false
                val adapter = fragment.filteringCitiesAdapter
                // p2 is the adapter position to remove, not an index into cityList.
                adapter.removeItem(manager)
            }
        }
        return Unit
    }
}
