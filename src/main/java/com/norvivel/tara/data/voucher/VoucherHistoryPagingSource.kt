/*
 * Loads one merchant's voucher history from VoucherApi in pages of 50, keyed by page number
 * starting at 0. It turns network and HTTP failures into Paging error results.
 */
package com.norvivel.tara.data.voucher

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import retrofit2.HttpException

import voucher.api.VoucherApi

class VoucherHistoryPagingSource(
    private val merchantId: String,
    private val api: VoucherApi
) : PagingSource<Int, VoucherHistoryItem>() {

    private lateinit var response: VoucherHistoryResponseDto

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VoucherHistoryItem> {
        // A null key means the first load, so page 0 is fetched.
        val nextPage = params.key ?: 0
        // Only IOException and HttpException become LoadResult.Error; any other exception
        // propagates out of load.
        return try {
            response = api.getVoucherHistory(
                merchantId = merchantId,
                page = nextPage,
                size = 50
            )

            val responseData = response.historyObjectList
            // A short page ends paging. With 120 items, pages 0 and 1 return 50 each and page 2
            // returns 20, so page 2 gets a null nextKey.
            LoadResult.Page(
                data = responseData,
                prevKey = if (nextPage == 0) null else nextPage - 1,
                nextKey = if (responseData.isEmpty() || responseData.size < 50) null
                else nextPage + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, VoucherHistoryItem>): Int? {
        // Recovers the key of the page closest to the anchor. A prevKey of 2 gives 3; for page 0,
        // whose prevKey is null, a nextKey of 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
