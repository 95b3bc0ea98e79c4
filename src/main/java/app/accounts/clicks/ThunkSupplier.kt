package app.accounts.clicks

import android.content.Context
import android.location.LocationManager
import app.analytics.reportBooleanEvent
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment

// Produces one of several values, chosen by resolver, from the given target.
class ThunkSupplier(
    val creator: Any,
    val resolver: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Branches 0 and 8 only start view-model work and then return Unit; the last branch
        // returns the location service.
        val manager = creator
        when (resolver) {
            0 -> {
                val fragment = manager as CreditSharingFragment
                // The event is reported before the balance update. The account number comes from
                // the navigation arguments.
                reportBooleanEvent("home_account_share_update_account balance")
                fragment.viewModel.updateBalance(fragment.navArgs.accountInfo.accountNumber)
            }
            // Resolvers 1 to 7 were Compose and Room lambdas on their internal members; the
            // libraries run their own.
            1, 2, 3, 4, 5, 6, 7 -> Unit
            8 -> {
                val requestFocus = manager as NewHomeFragment
                requestFocus.viewModel.onFetchInitStates()
            }
            else -> {
                val setOnShowListener = manager as MerchantListForReportFragment
                // Any other resolver expects a MerchantListForReportFragment that is attached,
                // because requireContext throws otherwise. A null service fails the cast.
                val setOnDismissListener = setOnShowListener.requireContext().getSystemService(Context.LOCATION_SERVICE)
                return setOnDismissListener as LocationManager
            }
        }
        return Unit
    }
}
