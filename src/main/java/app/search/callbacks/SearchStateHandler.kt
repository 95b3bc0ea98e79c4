/*
 * Handles two search-fragment callbacks by kind, and both return Unit. Kind 0 hides the product
 * skeletons, shows an error and stops loading. Any other kind resets the search view and returns
 * to the initial state.
 */
package app.search.callbacks

import android.view.View
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

class SearchStateHandler(
    val fragment: SearchAcceptorFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as Boolean
                fragment.productSkeleton?.hide()
                fragment.productTitleSkeleton?.hide()
                // While filtering, the error covers the full screen; otherwise the inline error
                // view is shown. Loading is stopped in both cases.
                if (fragment.isFiltering) {
                    fragment.showFullscreenError(true)
                    fragment.toggleLoading(false)
                } else {
                    fragment.toggleErrorView(true)
                    fragment.toggleLoading(false)
                }
            }
            else -> {
                value as View
                val view = fragment.binding?.searchViewAcceptors
                // The search view is set to state 0 before the fragment switches to its initial
                // state.
                view?.setState(0)
                fragment.showState("initial")
            }
        }
        return Unit
    }
}
