/*
 * Maps the selected tab to a chart range, asks the fragment for that range's time window, requests
 * the selected provider's prices for it, and switches the chart to the range.
 */
package cylevo

import com.google.android.material.tabs.TabLayout
import com.norvivel.tara.appUtilities.util.ChartRange
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment

class GoldProviderTabListener(
    private val fragment: GoldProviderDetailFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position past 1 falls to MONTH.
        val selectedRange = when (tab.position) {
            0 -> ChartRange.HOUR_24
            1 -> ChartRange.WEEK
            else -> ChartRange.MONTH
        }
        val (from, to) = fragment.calculateFromTo(selectedRange)
        // Throws if no provider is selected, because of the non-null assertion.
        fragment.viewModel.getProviderPriceByDate(
            fragment.providerSharedViewModel.selectedProvider?.id!!,
            from,
            to
        )
        fragment.binding?.lineChart?.setRange(selectedRange)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
