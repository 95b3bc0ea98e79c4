package app.merchants.filter

import android.widget.CompoundButton
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment

//CashBack
class CashbackFilterListener(private val fragment: FilteringAcceptorsFragment) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Stores the cashback filter while checked and null when unchecked. Unlike the online and
     * offline switches, it reports no event.
     */
    override fun onCheckedChanged(btn: CompoundButton, flag: Boolean) {
        if (flag)
            fragment.sharedViewModel.cashbackFilter =
                FiltersItem(
                    filterKey = "cashback_filter",
                    accessKey = "cashback_filter",
                    titleFa = fragment.requireContext().getString(R.string.cashback),
                    imageId = R.drawable.ic_cashback_filter
                )
        else fragment.sharedViewModel.cashbackFilter = null
    }
}
