/*
 * Loads pages of transactions for one mobile number from the remote API, with page keys that start
 * at STARTING_PAGE_INDEX. Each request asks for NETWORK_PAGE_SIZE records sorted by id and uses
 * the query as the status filter.
 */
package com.norvivel.tara.data.transactions

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.transactions.api.TransactionApi
import com.norvivel.tara.data.transactions.TransactionRepositoryImpl.Companion.NETWORK_PAGE_SIZE
import com.norvivel.tara.data.transactions.TransactionRepositoryImpl.Companion.STARTING_PAGE_INDEX
import retrofit2.HttpException
import java.io.IOException

class TransactionPagingSource constructor(
    private val query: String,
    private val service: TransactionApi,
    private val mobile: String
) : PagingSource<Int, TransactionDto>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionDto> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            // Holds the previous page's key: page 3 gives 2, and page 0 has no earlier page.
            val from = if (position == STARTING_PAGE_INDEX) position else (position - 1)
            val response = service.fetchPurchaseReport(
                mobile = mobile,
                Page = position,
                pageSize = NETWORK_PAGE_SIZE,
                sort = "id",
                status = query
            )
            // A full page of 20 sets the next key to position + 1. A short page, such as 13 items,
            // ends the list.
            LoadResult.Page(
                data = response,
                prevKey = if (position == STARTING_PAGE_INDEX) null else from,
                nextKey = if (response.size >= NETWORK_PAGE_SIZE) position + 1 else null
            )
        } catch (exception: IOException) {
            // Only I/O and HTTP failures become Error results. Any other exception propagates out
            // of load.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TransactionDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own key from its neighbours: a prevKey of 2 gives 3, and
            // on the first page a nextKey of 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
