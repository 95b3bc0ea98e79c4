/*
 * Loads merchant list pages for the Paging library, keyed by zero-based page number, from one of
 * two MerchantApi endpoints picked by accessibleType. Each load stores the endpoint's
 * MerchantsSearchResponseDto in response, then turns its items into a Page whose keys point to the
 * neighbouring page numbers.
 */
package com.norvivel.tara.data.merchants

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote2.MerchantApi
import retrofit2.HttpException
import java.io.IOException

class MerchantsPagingSourceNew(
    var contract: Int,
    var groupCode: String,
    var pageNo: Int,
    var pageSize: Int,
    var cityId: Int?,
    var districtId: Int?,
    var title: String?,
    var accessibleType: Int,
    var lat: Double?,
    var lng:Double?,
    var tags:String,
    private val api: MerchantApi
) : PagingSource<Int, MerchantListItemDto>() {

    val v = "v1/merchants/contractGroupType/shop/contract/2/accountGroup/888275/info?pageNo=0&pageSize=10&cityId=1"

    /**
     * Assigned on both branches of load before it is read there, so the later read of items never
     * meets an uninitialized value.
     */
    lateinit var response: MerchantsSearchResponseDto
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MerchantListItemDto> {
        // A null key means the first load, which starts at page 0.
        val pageIndex: Int = params.key ?: 0

        try {


            // Only accessibleType 1 uses the contract endpoint with location; any other value uses
            // the website endpoint, which sends no city or district but does send tags.
            if (accessibleType == 1){

                response = api.getContractMerchants(
                    contractId = contract,
                    accountGroupId = groupCode.ifEmpty { "all" },
                    pageNo = pageIndex,
                    pageSize = 20,
                    cityId = cityId,
                    districtId = districtId,
                    title = title,
                    lat = lat,
                    lng = lng
                )
            }
            else{
                response = api.getWebsiteMerchants(
                    groupCode = groupCode.ifEmpty { "all" },
                    pageNo = pageIndex,
                    pageSize = 20,
                    cityId = null,
                    districtId = null,
                    merchantTitle = title,
                    tags =  tags
                )
            }

            // A page of 20 or more items means more may follow: page 3 with 20 items gives next
            // key 4, while 19 items gives null and ends paging.
            val nextKey =
                if (response.items.isNotEmpty() && response.items.size >= 20) pageIndex + 1 else null
            return LoadResult.Page(
                data = response.items,
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            // Network failures become an Error result for Paging to show or retry, instead of
            // being thrown.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }


    }

    /**
     * Finds the page closest to the anchor and recovers that page's own number from its
     * neighbours: prevKey 2 gives 3, or nextKey 5 gives 4; with no anchor it returns null, so load
     * starts again at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, MerchantListItemDto>): Int? {
        // Return the page number to refresh, if applicable.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
