package com.norvivel.tara.data.merchants.paging

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norvivel.tara.data.merchants.OfflineMerchantItems
import app.remote2.MerchantApi
import retrofit2.HttpException
import java.io.IOException

/**
 * A PagingSource implementation for offline contracts.
 *
 * This class is responsible for loading data from the MerchantApi for offline contracts in a paged manner.
 *
 * params can be passed via methods {@link MerchantPagingSource.setGroupCode} and {@link MerchantPagingSource.setTags}
 *
 * @property api The MerchantApi instance used to load data.
 * @property groupCode The group code used to filter offline contracts.
 * @property tags The tags used to filter offline contracts.
 */
@StabilityInferred(parameters = 0)
class MerchantPagingSource(
    var groupCode: String,
    var tags: String,
    private val api: MerchantApi
) : PagingSource<Int, OfflineMerchantItems>() {

    /**
     * Loads data for a specific page.
     *
     * This function is called by the Paging library when a new page of data is needed.
     * It makes a call to the MerchantApi and returns a LoadResult containing the data for the page.
     *
     * @param params Parameters for the load request.
     * @return LoadResult containing the data for the page, or an error if an exception occurred.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OfflineMerchantItems> {
        return try {
            // A null key means the first load, which starts at page 0. Pages are zero-based.
            val nextPage = params.key ?: 0
            val response = api.getAllOfflineContracts(groupCode, nextPage, 20, tags)

            val merchantList = response.items
            // A page shorter than the requested size of 20 is treated as the last. A full final
            // page costs one more request, which returns empty and ends paging.
            val nextKey = if(merchantList.isEmpty() || merchantList.size < 20) {
                null
            } else {
                nextPage + 1
            }

            LoadResult.Page(
                data = merchantList,
                prevKey = if(nextPage == 0) null else nextPage - 1,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // Only network and HTTP failures become an error result. Any other exception
            // propagates out of load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returns the key to reload from when the data is refreshed.
     *
     * The key is derived from the page closest to the anchor position of the given state.
     *
     * @param state The PagingState for which to determine the refresh key.
     * @return The key to load on refresh, or null if it cannot be determined.
     */
    override fun getRefreshKey(state: PagingState<Int, OfflineMerchantItems>): Int? {
        // Reload the page nearest the anchor: one past its prevKey, or one before its nextKey if
        // it is the first page. For example, a page with prevKey 2 reloads page 3. Returns null
        // when nothing is anchored or the page has neither key.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
