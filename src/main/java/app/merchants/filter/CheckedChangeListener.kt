/*
 * Handles checked-state changes for two different full-screen dialogs, chosen by the constructor's
 * mode. In mode 0, the offline-shops switch reports an analytics event, toggles the city controls
 * and sets or clears the offline filter. Any other mode only enables the gold terms Accept button
 * while the box is checked.
 */
package app.merchants.filter

import android.widget.CompoundButton
import app.analytics.reportBooleanEvent
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.databinding.DialogGoldTermsBinding
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.service.microFinance.gold.termsAndConditions.GoldTermsAndConditionsFragment

// Offline filter switch (mode 0) or gold terms acceptance checkbox (any other mode)
class CheckedChangeListener(private val target: FullScreenDialog<*, *>, private val mode: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton, flag: Boolean) {
        when (mode) {
            0 -> {
                // This cast smart-casts target for the rest of the branch, so mode 0 requires a
                // FilteringAcceptorsFragment or it throws.
                target as FilteringAcceptorsFragment
                // Sent on every change, whether the switch is turned on or off.
                reportBooleanEvent("acceptor_tab_tap_Filter_turnOn_switch_offline")
                if (flag) {
                    target.setCitiesEnabled(true)
                    target.sharedViewModel.offlineFilter = FiltersItem(
                        data = "offline_filter",
                        key = "offline_filter",
                        value = target.requireContext().getString(R.string.offline_shops),
                        drawableResId = R.drawable.ic_offline_filter
                    )
                } else {
                    target.sharedViewModel.offlineFilter = null
                    target.setCitiesEnabled(false)
                }
            }

            else -> {
                // Other modes require a GoldTermsAndConditionsFragment with a non-null binding, or
                // the cast or !! throws.
                target as GoldTermsAndConditionsFragment
                (target.binding!! as DialogGoldTermsBinding).apply {
                    btnAccept.isEnabled = flag
                }
            }
        }
    }
}
