/*
 * Loads merchant search results for the Paging library, keyed by zero-based page numbers. Each
 * load writes page number and size into the reused search request, queries with the account
 * number, and derives neighbour keys.
 */
package com.norvivel.tara.data.merchants

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote2.MerchantApi
import retrofit2.HttpException
import java.io.IOException

private const val MERCHANTS_PAGE_SIZE = 20

class MerchantsPagingSource(
    private val api: MerchantApi,
    private val searchRequest: MerchantsSearchRequestDto,
    private val accountNumber: String
) : PagingSource<Int, MerchantListItemDto>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MerchantListItemDto> {
        val pageNumber = params.key ?: 0
        return try {
            searchRequest.page.pageNo = pageNumber
            searchRequest.page.pageSize = MERCHANTS_PAGE_SIZE

            val response = api.searchMerchants(accountNumber, searchRequest)
            val itemList = response.items

            // For example, 20 items on page 3 gives next key 4, while 7 items gives null and ends
            // the list.
            val nextKey = if (itemList.isEmpty() || itemList.size < MERCHANTS_PAGE_SIZE) {
                null
            } else pageNumber + 1

            LoadResult.Page(
                data = itemList,
                prevKey = if (pageNumber == 0) null else pageNumber - 1,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * Recovers the anchor's page from a neighbour key: prevKey 2 gives 3, otherwise nextKey 4
     * gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, MerchantListItemDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
