/*
 * Each call builds a new PageNumberPagingSource, because Paging needs a fresh source after every
 * invalidation.
 */
package androidx.compose.foundation.lazy.layout

import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl
import com.norvivel.tara.data.merchants.redesign.paging.PageNumberPagingSource

/** The paging-source factory of AcceptorsRepositoryImpl.getFilteredAcceptors: acceptors with one tag. */
class FilteredAcceptorsPagingFactory(private val kind: Int, private val tag: String, private val repository: AcceptorsRepositoryImpl) :
    () -> PageNumberPagingSource<AcceptorItem> {
    /**
     * Each load fetches one page of the given size for tag and returns its acceptorObjectList.
     */
    override fun invoke() = PageNumberPagingSource { page, size -> repository.api.getAcceptorsByTag(page, size, tag).acceptorObjectList }
}
