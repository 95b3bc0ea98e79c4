/*
 * Forwards a view click to the view holder's delete listener with the position and entry fixed at
 * construction; the clicked view itself is ignored.
 */
package app.merchants.search

import android.view.View
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.features.merchants.redesign.search.HistorySearchViewHolder

class HistorySearchClickListener(
    private val viewHolder: HistorySearchViewHolder,
    private val position: Int,
    private val dto: HistorySearchDto
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.deleteClickListener.invoke(position, dto)
    }
}
