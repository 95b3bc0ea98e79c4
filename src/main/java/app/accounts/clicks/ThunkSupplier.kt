package app.accounts.clicks

import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl
import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.State
import androidx.room.paging.CommonLimitOffsetImpl
import app.analytics.reportBooleanEvent
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.creditSharing.CreditSharingFragmentArgs
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment

// Produces one of several values, chosen by resolver, from the given target.
class ThunkSupplier(
    val creator: Any,
    val resolver: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Branches 0 and 8 only start view-model work and then return Unit. Every other branch
        // returns the value it produces.
        val manager = creator as Any
        when (resolver) {
            0 -> {
                val fragment = manager as CreditSharingFragment
                // The event is reported before the balance update. The account number comes from
                // the navigation arguments.
                reportBooleanEvent("home_account_share_update_account balance")
                fragment.viewModel.updateBalance((fragment.navArgs.value as CreditSharingFragmentArgs).accountInfo.accountNumber)
            }
            1 -> {
                return FlowColumnOverflowScopeImpl.a(manager as FlowColumnOverflowScopeImpl)
            }
            2 -> {
                return FlowRowOverflowScopeImpl.b(manager as FlowRowOverflowScopeImpl)
            }
            3 -> {
                val state = manager as State<*>
                return LazyListItemProviderKt.a(state)
            }
            4 -> {
                val state = manager as CoreTextFieldSemanticsModifierNode
                return CoreTextFieldSemanticsModifierNode.l(state)
            }
            5 -> {
                val state = manager as TextFieldDecoratorModifierNode
                return TextFieldDecoratorModifierNode.c(state)
            }
            6 -> {
                val manager2 = manager as SelectionManager
                return SelectionManager.a(manager2)
            }
            7 -> {
                val limitOffset = manager as CommonLimitOffsetImpl<*>
                return CommonLimitOffsetImpl.a(limitOffset)
            }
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
