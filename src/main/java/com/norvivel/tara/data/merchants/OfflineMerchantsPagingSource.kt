package com.norvivel.tara.data.merchants

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.remote2.MerchantApi

import java.io.IOException

import retrofit2.HttpException

/**
 * A custom PagingSource for fetching offline merchant data in a paginated manner.
 *
 * @param pageNo The page number.
 * @param pageSize The page size.
 * @param groupCode The group code for filtering merchants.
 * @param tags Tags to filter merchants.
 * @param api The MerchantApi for making API requests.
 */
class OfflineMerchantsPagingSource(
    var pageNo: Int,
    var pageSize: Int,
    var groupCode: String,
    var tags: String,
    private val api: MerchantApi
) : PagingSource<Int, OfflineMerchantItems>() {

    /**
     * Holds the most recent successful response. Reading it before the first load completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: OfflineMerchantResponse

    /**
     * Load data from the API for the specified page.
     *
     * @param params The load parameters.
     * @return The load result, either a page of data or an error.
     */
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, OfflineMerchantItems> {
        // The initial load has no key, so it starts at page 0.
        val pageIndex = params.key ?: 0

        try {
            response = api.getShopContracts(groupCode, pageIndex, 50, tags)
            // Only a full page of 50 items suggests another page exists, and a shorter page ends
            // paging. For example, 50 items on page 2 gives nextKey 3, while 37 items gives null.
            val nextPageNumber = if (response.items.isNotEmpty() && response.items.size >= 50) {
                pageIndex + 1
            } else {
                null
            }
            return LoadResult.Page(
                data = response.items,
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                nextKey = nextPageNumber
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Get the key for refreshing the data.
     *
     * @param state The current paging state.
     * @return The refresh key or null if not available.
     */
    override fun getRefreshKey(state: PagingState<Int, OfflineMerchantItems>): Int? {
        // Returns null when no anchor position is known. Otherwise it derives a key from the page
        // nearest the anchor, trying its prevKey first and then its nextKey.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
