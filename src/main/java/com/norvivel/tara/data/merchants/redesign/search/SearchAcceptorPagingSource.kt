/*
 * Loads acceptor search results for a keyword in pages of 50, keyed by zero-based page number,
 * through fetchAcceptorsByKeyword. It follows the same key and end-of-paging rules as
 * ProfileProductPagingSource. The last successful response is also kept in a public property.
 */
package com.norvivel.tara.data.merchants.redesign.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.search.ProductSearchApi
import java.io.IOException
import retrofit2.HttpException

class SearchAcceptorPagingSource(
    private val keyword: String?, private val api: ProductSearchApi
) : PagingSource<Int, SearchAcceptorResultItem>() {

    /**
     * Reading this before the first successful load throws UninitializedPropertyAccessException;
     * each successful load overwrites it.
     */
    lateinit var response: SearchResultResponse
    override fun getRefreshKey(state: PagingState<Int, SearchAcceptorResultItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchAcceptorResultItem> {
        return try {
            // The first load has no key, so it starts at page 0.
            val position = params.key ?: 0
            response = api.fetchAcceptorsByKeyword(
                keyword, position, 50
            )
            // Fewer than 50 acceptors marks the last page, so nextKey becomes null.
            val endOfPaginationReached =
                response.acceptorObjectList.isEmpty() || response.acceptorObjectList.size < 50
            response.let { safeResponse ->
                LoadResult.Page(
                    data = safeResponse.acceptorObjectList,
                    prevKey = if (position == 0) null else position - 1,
                    nextKey = if (endOfPaginationReached) null else position + 1
                )
            }
        } catch (exception: IOException) {
            // On failure the response property keeps whatever the previous successful load stored.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
