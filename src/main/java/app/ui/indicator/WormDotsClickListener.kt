/*
 * Moves the pager to the tapped dot's page, but only when dots are clickable and the index is
 * below the page count; a null pager counts as 0 pages.
 */
package app.ui.indicator

import android.view.View
import com.norvivel.tara.appUtilities.util.ui.components.indicator.WormDotsIndicator

class WormDotsClickListener(
    @JvmField val indicator: WormDotsIndicator,
    @JvmField val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (indicator.dotsClickable) {
            val pager = indicator.pager
            val currentCount: Int = pager?.count ?: 0
            if (index < currentCount) {
                indicator.pager!!.setCurrentItem(index)
            }
        }
    }
}
