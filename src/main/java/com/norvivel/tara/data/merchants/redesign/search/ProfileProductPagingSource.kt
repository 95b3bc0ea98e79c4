/*
 * Loads a merchant profile's products from the search API in pages of 50, keyed by zero-based page
 * number. Each load builds a query map from the constructor values and the page key, calls
 * fetchProductsInAcceptor, and wraps the items in a Page. IO and HTTP failures become
 * LoadResult.Error instead of being thrown. Only the first page passes the response's price range
 * to onMetadataReceived.
 */
package com.norvivel.tara.data.merchants.redesign.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.search.ProductSearchApi
import java.io.IOException
import retrofit2.HttpException

class ProfileProductPagingSource(
    private val query: String,
    private val sorts: String?,
    private val profileId: Long,
    private val acceptorId: Long,
    private val facetFilters: String = "price:1 TO 100000000000",
    private val api: ProductSearchApi,
    private val onMetadataReceived: (Long?, Long?) -> Unit
) : PagingSource<Int, ProfileProductItem>() {

    /**
     * Finds the page closest to the anchor and recovers its own number from its neighbours:
     * prevKey 2 gives 3, and on page 0 (prevKey null) nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ProfileProductItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, ProfileProductItem> {
        return try {
            // The first load has no key, so it starts at page 0.
            val position = params.key ?: 0

            val map = mutableMapOf<String, String>()
            map["query"] = query
            map["page"] = position.toString()
            map["size"] = "50"
            // When sorts is null or empty, the map has no sorts entry at all.
            if (!sorts.isNullOrEmpty()) {
                map["sorts"] = sorts
            }
            map["profileId"] = profileId.toString()
            map["acceptorId"] = acceptorId.toString()
            map["merchantsSearchable"] = "true"
            map["facets"] = "price"
            map["facetFilters"] = facetFilters

            val response = api.fetchProductsInAcceptor(map)

            // A page with fewer than 50 items ends paging: 50 items on page 2 gives nextKey 3,
            // while 49 gives null.
            val endOfPaginationReached = response.items.isEmpty() || response.items.size < 50
            // The check on page 0 keeps later appends from calling the callback again; the
            // arguments go max first, then min.
            response.let { safeResponse ->
                // Notify price range
                if (position == 0) onMetadataReceived(safeResponse.maxPrice, safeResponse.minPrice)

                // prevKey is null on page 0, so paging never goes below the first page.
                LoadResult.Page(
                    data = safeResponse.items,
                    prevKey = if (position == 0) null else position - 1,
                    nextKey = if (endOfPaginationReached) null else position + 1
                )
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
