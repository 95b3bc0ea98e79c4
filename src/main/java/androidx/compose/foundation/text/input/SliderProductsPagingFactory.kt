/*
 * Each call makes a new PageNumberPagingSource for one slider's products.
 */
package androidx.compose.foundation.text.input

import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.data.merchants.redesign.paging.PageNumberPagingSource

/** The paging-source factory of AcceptorsRepositoryImpl.getSliderProducts: one slider's products in their sort order. */
class SliderProductsPagingFactory(private val sliderId: Long, private val repository: AcceptorsRepositoryImpl) :
    () -> PageNumberPagingSource<SliderProductItem> {
    /**
     * Each load asks searchSliderProducts for sliderId's products, sorted by sortOrder ascending,
     * and returns items.
     */
    override fun invoke() = PageNumberPagingSource { page, size ->
        repository.api.searchSliderProducts(sliderId, page, size, "sortOrder", "asc").items
    }
}
