package app.support

import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment

/** Runs when a filter screen over [target] closes; [id] picks the screen. */
class FilterResultCallback(val target: Any, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            // The acceptor listing reloads from page 0 with the filters just chosen.
            7 -> (target as AcceptorListingFragment).run {
                filteringSharedViewModel.filterOpened = false
                viewModel.getAcceptorListing(filteringSharedViewModel.createFilterRequest(0))
            }
        }
    }
}
