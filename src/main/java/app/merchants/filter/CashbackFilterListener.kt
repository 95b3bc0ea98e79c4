/*
 * Maps the cashback switch onto the shared view model. Checking it stores a cashback FiltersItem
 * built from fixed keys and the localized label. Unchecking sets the filter to null.
 */
package app.merchants.filter

import android.widget.CompoundButton
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment

//CashBack
class CashbackFilterListener(private val fragment: FilteringAcceptorsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton, flag: Boolean) {
        // A new item is built on every check, so it replaces any earlier one rather than adding to
        // it.
        if (flag)
            fragment.sharedViewModel.cashbackFilter =
                FiltersItem(
                    data = "cashback_filter",
                    key = "cashback_filter",
                    value = fragment.requireContext().getString(R.string.cashback),
                    drawableResId = R.drawable.ic_cashback_filter
                )
        else fragment.sharedViewModel.cashbackFilter = null
    }
}
