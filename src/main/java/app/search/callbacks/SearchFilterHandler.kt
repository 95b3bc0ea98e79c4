/*
 * Handles two single-argument callbacks from the search fragment, chosen by kind, and both return
 * Unit. Kind 0 hides the popular-search skeletons and removes the popular-search title and list.
 * Every other kind opens the bottom sheet that matches a product filter option's key. Price and
 * sorts navigate through the fragment's nav controller, while tag uses the controller found from
 * the binding's root view.
 */
package app.search.callbacks

import com.norvivel.tara.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ui.util.ViewUtils2
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

class SearchFilterHandler(
    val fragment: SearchAcceptorFragment,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The Boolean is only cast, so the popular section is hidden whatever its value.
                value as Boolean
                fragment.popularSearchSkeleton?.hide()
                fragment.popularTitleSkeleton?.hide()
                ViewUtils2.gone(fragment.binding?.layoutHistory?.tvPopularSearch)
                ViewUtils2.gone(fragment.binding?.layoutHistory?.rvPopularSearch)
            }
            else -> {
                val option = value as ProductFilterOption
                // Keys other than price, sorts and tag match no branch, so nothing navigates.
                when (option.key) {
                    "price" -> {
                        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_searchAcceptorFragment_to_productFilterPriceBottomSheet))
                    }
                    "sorts" -> {
                        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_searchAcceptorFragment_to_productFilterSortBottomSheet))
                    }
                    "tag" -> {
                        // When there is no binding, there is no root view to find a controller
                        // from, so the tag sheet is not opened.
                        fragment.binding?.let { binding ->
                            Navigation.findNavController(binding.root)
                                .navigate(ActionOnlyNavDirections(R.id.action_searchAcceptorFragment_to_productFilterTagBottomSheet))
                        }
                    }
                }
            }
        }
        return Unit
    }
}
