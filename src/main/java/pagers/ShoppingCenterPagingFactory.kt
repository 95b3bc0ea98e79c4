/*
 * Each invoke builds a fresh PageNumberPagingSource. Paging needs a new source after every
 * invalidation, because an invalidated source cannot be reused.
 */
package pagers

import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem
import com.norvivel.tara.data.merchants.redesign.paging.PageNumberPagingSource

/** The paging-source factory of AcceptorsRepositoryImpl.getShoppingCenterList: a province's shopping centres. */
class ShoppingCenterPagingFactory(private val kind: Int, private val provinceName: String, private val repository: AcceptorsRepositoryImpl) :
    () -> PageNumberPagingSource<ShoppingCenterItem> {
    /**
     * The loader receives page and size from the source and returns only the items list of each
     * response.
     */
    override fun invoke() = PageNumberPagingSource { page, size -> repository.api.getShoppingCenterList(page, size, provinceName).items }
}
