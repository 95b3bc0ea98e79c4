/*
 * Adapts a suspend page fetch to androidx.paging, using page numbers as keys.
 */
package com.norvivel.tara.data.merchants.redesign.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl.Companion.NETWORK_PAGE_SIZE
import retrofit2.HttpException
import java.io.IOException

/** Pages of a list endpoint numbered from 0, [pageSize] items a page; a shorter page is the last. */
open class PageNumberPagingSource<T : Any>(private val pageSize: Int = NETWORK_PAGE_SIZE, private val fetch: suspend (page: Int, size: Int) -> List<T>) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key, as on the first load, starts at page 0.
        val page = params.key ?: 0
        return try {
            val items = fetch(page, pageSize)
            // With pageSize 20, 13 items end the list; 20 items request page+1.
            LoadResult.Page(items, if (page == 0) null else page - 1, if (items.size < pageSize) null else page + 1)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * An anchor in page 3 gives prevKey 2+1 or nextKey 4-1, both 3.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition?.let {
        state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
    }
}
