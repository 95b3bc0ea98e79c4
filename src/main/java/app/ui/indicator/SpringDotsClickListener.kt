/*
 * Moves the pager to the tapped dot's page if dots are clickable and the index is within the page
 * count; with 3 pages, index 3 is ignored, and a null pager counts as 0 pages.
 */
package app.ui.indicator

import android.view.View
import com.norvivel.tara.appUtilities.util.ui.components.indicator.SpringDotsIndicator

class SpringDotsClickListener(
    @JvmField val indicator: SpringDotsIndicator,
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
