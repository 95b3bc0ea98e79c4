/*
 * Handles two search-fragment callbacks by kind, and both return Unit. Kind 0 shows the loaded
 * popular searches, and any other kind acts as the back action.
 */
package app.search.callbacks

import android.view.View
import app.ui.util.ViewUtils2
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

class SearchHistoryHandler(
    val fragment: SearchAcceptorFragment,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val items = value as MutableList<String>
                // The skeletons are hidden and the section is made visible before the adapter
                // receives the list, so the new items replace the loading placeholders.
                fragment.popularSearchSkeleton?.hide()
                fragment.popularTitleSkeleton?.hide()
                ViewUtils2.visible(fragment.binding?.layoutHistory?.tvPopularSearch)
                ViewUtils2.visible(fragment.binding?.layoutHistory?.rvPopularSearch)
                fragment.popularSearchAdapter.submitList(items)
                Unit
            }
            else -> {
                value as View
                // In the initial state, back clears the last query and leaves the screen. In any
                // other state, it only returns to the initial state.
                if (fragment.currentState == "initial") {
                    fragment.lastQuery = ""
                    fragment.activity?.onBackPressed()
                } else {
                    fragment.showState("initial")
                }
                Unit
            }
        }
    }
}
