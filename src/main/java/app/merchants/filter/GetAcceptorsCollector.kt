/*
 * Feeds the acceptors for the nav-arg tag into the adapter. collectLatest drops a pending
 * submission when newer data arrives.
 */
package app.merchants.filter

import com.norvivel.tara.features.merchants.redesign.filter.FilteredMerchantsFragment
import kotlinx.coroutines.flow.collectLatest

// Acceptors list
suspend fun FilteredMerchantsFragment.collect() {
    viewModel.getAllAcceptors(navArgs.tag).collectLatest {
        adapter.submitData(it)
    }
}
