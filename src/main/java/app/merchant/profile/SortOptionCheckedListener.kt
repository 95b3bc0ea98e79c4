/*
 * Maps the checked sort radio button on the product filter sheet to a pending sort key. It also
 * stores the matching localized title in the shared view model. Only the three listed ids are
 * handled; any other id leaves both values unchanged.
 */
package app.merchant.profile

import android.widget.RadioGroup
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.profile.AcceptorProductFilterSortBottomSheet

class SortOptionCheckedListener(
    val sheet: AcceptorProductFilterSortBottomSheet,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radio_text_highDiscount -> {
                // The sort key is only stored on the sheet here; nothing in this listener applies
                // it.
                sheet.pendingSort = "DISCOUNT_DESC"
                sheet.sharedViewModel.sortTitle =
                    sheet.getString(R.string.category_list_text_most_discount)
            }

            R.id.radio_text_expensive -> {
                sheet.pendingSort = "PRICE_DESC"
                sheet.sharedViewModel.sortTitle =
                    sheet.getString(R.string.text_expensive)
            }

            R.id.radio_text_cheapest -> {
                sheet.pendingSort = "PRICE_ASC"
                sheet.sharedViewModel.sortTitle =
                    sheet.getString(R.string.text_cheapest)
            }
        }
    }
}
