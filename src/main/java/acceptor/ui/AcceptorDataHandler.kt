/*
 * Callback for the acceptor screen; the constructor's kind picks one of three branches when it is
 * invoked with an untyped value. Kind 0 takes a story list, kind 1 a shopping-center item to
 * navigate to, and any other kind a business-lines response. Each branch casts the argument to the
 * type it expects, so a value of the wrong type for the kind fails with ClassCastException at the
 * cast.
 */
package acceptor.ui

import android.view.View
import androidx.navigation.Navigation
import app.ui.glide.loadImage
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem
import com.norvivel.tara.data.merchants.redesign.TapsiFoodBusinessLinesResponse
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class AcceptorDataHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null list is accepted and stored as the regular stories as it is.
                val stories = p1 as List<Nothing>?
                fragment.storySkeleton?.hide()
                fragment.storySharedViewModel.regularStories = stories
                fragment.storySharedViewModel.showFirstStories = (fragment.viewModel).showFirstStories
                fragment.updateStoryList()
            }

            1 -> {
                val item = p1 as ShoppingCenterItem
                val directions = NavigationAcceptorsToShoppingCenterDetailsDirections(item.id)
                // Navigation happens only while the binding's root view exists; with a null
                // binding the click is dropped.
                fragment.binding?.root?.let {
                    Navigation.findNavController(it).navigate(directions)
                }
            }

            else -> {
                val response = p1 as TapsiFoodBusinessLinesResponse
                // An empty items list hides the whole holder, so no title or icon is shown without
                // items.
                if (response.items.isNotEmpty()) {
                    (fragment.binding)?.holderTapsiFoodBusinessLines?.visibility = View.VISIBLE
                    (fragment.binding)?.iconTapsi.loadImage(response.icon, 0, fragment.context, null)
                    (fragment.binding)?.titleTapsiFood?.setText(response.title)
                    fragment.tapsiFoodBusinessLinesAdapter.submitList(response.items)
                } else {
                    (fragment.binding)?.holderTapsiFoodBusinessLines?.visibility = View.GONE
                }
            }
        }
    }
}
