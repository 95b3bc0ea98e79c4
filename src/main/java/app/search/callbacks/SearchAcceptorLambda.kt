/*
 * Handles two events from the acceptor search screen: a list of suggestions arriving and a
 * suggestion keyword being picked. The search branch writes the keyword to lastQuery before it
 * calls the view model and initSearch, so both use the same query.
 */
package app.search.callbacks

import app.ui.util.ViewUtils2 as ViewUtils
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

// kind 0 fills the suggested search list, any other kind runs a search for the picked keyword
class SearchAcceptorLambda(private val fragment: SearchAcceptorFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                var p0 = p0

                @Suppress("UNCHECKED_CAST")
                p0 = p0 as List<Nothing>
                // The safe calls skip skeletons that do not exist. The list is submitted after
                // they are hidden.
                fragment.ourSuggestedSkeleton?.hide()
                fragment.suggestedTitleSkeleton?.hide()
                fragment.ourSuggestedSearchAdapter.submitList(p0)
            }
            else -> {
                var p0 = p0

                p0 = p0 as String
                // Hides the keyboard and shows the picked keyword in the search view.
                ViewUtils.hideKeyboard(fragment)
                fragment.binding?.searchViewAcceptors?.setQuery(p0)
                fragment.lastQuery = p0
                // lastQuery was just set to a non-null string, so the empty-string fallback does
                // not apply here.
                fragment.viewModel.getAllAcceptorByKeywordProductSearch(fragment.pageNumber, fragment.lastQuery ?: "")
                fragment.viewModel.isSearching = true
                fragment.viewModel.isProductSearch = true
                fragment.initSearch(fragment.lastQuery)
            }
        }
    }
}
