package com.norvivel.tara.data.microInvestment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.valnovio.api.MicroInvestingApi
import retrofit2.HttpException
import java.io.IOException

/** Pages of a user's orders with one provider, 50 a page from page 0. */
class RecentOrderPagingSource(
    private val providerId: Long,
    private val profileId: Long,
    private val api: MicroInvestingApi
) : PagingSource<Int, RecentOrderItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecentOrderItem> {
        val page = params.key ?: 0
        return try {
            val items = api.getRecentOrders(providerId, profileId, page, 50).items
            LoadResult.Page(items, if (page == 0) null else page - 1, if (items.size < 50) null else page + 1)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RecentOrderItem>): Int? = state.anchorPosition?.let {
        state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
    }
}
