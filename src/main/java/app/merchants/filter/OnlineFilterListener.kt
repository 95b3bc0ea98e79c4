/*
 * Mirrors the online-shops switch into the shared view model. It stores an online FiltersItem when
 * the switch is checked and null when it is unchecked.
 */
package app.merchants.filter

import android.widget.CompoundButton
import app.analytics.reportBooleanEvent
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment

class OnlineFilterListener(private val fragment: FilteringAcceptorsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton, flag: Boolean) {
        // The analytics event fires on every change, both on and off.
        reportBooleanEvent("acceptor_tab_tap_Filter_turnOn_switch_online")
        // Unlike the offline switch, this one leaves the city controls alone.
        if (flag)
            fragment.sharedViewModel.onlineFilter = FiltersItem(
                data = "online_filter",
                key = "online_filter",
                value = fragment.requireContext().getString(R.string.online_shops),
                drawableResId = R.drawable.ic_online_filter
            )
        else fragment.sharedViewModel.onlineFilter = null
    }
}
