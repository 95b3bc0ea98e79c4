package serviceui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.adapter.ServiceAdapter

/** Each service takes its own spanCount (1 to 3) of the three-column grid; a missing one takes one column. */
class ServiceSpanSizeLookup(private val fragment: ServicesFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.binding?.rvService?.adapter as? ServiceAdapter ?: return 1
        return adapter.currentList.getOrNull(position)?.spanCount?.coerceIn(1, 3) ?: 1
    }
}

/** Even gap around the grid's tiles: 4 dp on every side of each item. */
class ServiceItemDecoration(private val fragment: ServicesFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (4 * fragment.resources.displayMetrics.density).toInt()
        outRect.set(gap, gap, gap, gap)
    }
}
