/*
 * Wraps the merchant, product, story, banner and branch endpoints of MerchantApi, and keeps local
 * copies of badge and banner lists. Each remote method runs its API call inside call(dispatcher)
 * from BaseRepositoryDelegation, so every request goes through the dispatcher injected into the
 * constructor. The badge and banner caches are replaced whole: a non-null list clears the table
 * and then inserts the new rows. The paged methods return Pager flows whose factories get this
 * repository back, so the paging sources can call into it when loading each page.
 */
package com.norvivel.tara.data.merchants

import androidx.compose.foundation.text.MerchantsSearchSourceFactory
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.remote2.MerchantApi
import app.remote2.MerchantPagingSourceFactory
import app.remote2.MerchantsPagingSourceNewFactory
import app.remote2.MerchantsRemoteService
import app.remote2.OfflineMerchantsPagingSourceFactory
import com.norvivel.tara.data.tag.BannerDao
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.data.tag.BannerResponseLocalDto
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO; a different one passed here changes where every
 * call(dispatcher) block in the class runs.
 */
class MerchantsRepositoryImpl(
    @JvmField val api: MerchantApi,
    private val merchantsBadgeDaoNew: MerchantsBadgeDaoNew,
    private val bannerDao: BannerDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), MerchantsRemoteService {

    companion object {
        /**
         * This is the PagingConfig page size for every Pager built here; the suspend allMerchants
         * request passes its own literal 20, so changing this constant does not change that
         * request.
         */
        const val NETWORK_PAGE_SIZE = 20
        const val STARTING_PAGE_INDEX = 0
    }

    override suspend fun getDetails(
        acceptorId: String
    ) = call(dispatcher) { api.getDetails(acceptorId) }

    suspend fun searchOnlineMerchants(
        contract: String,
        groupCode: String?,
        pageNo: Int,
        pageSize: Int,
        cityId: Int?,
        districtId: Int?,
        title: String?,
        accessibleType: Int,
        lat: Double?,
        lng: Double?,
        tags: String?
    ) = call(dispatcher) {
        api.getWebsiteContractMerchants(
            contract,
            groupCode,
            pageNo,
            pageSize,
            cityId,
            districtId,
            title,
            lat,
            lng,
            tags
        )
    }

    suspend fun merchantsStories() = call(dispatcher) {
        api.getStories()
    }

    suspend fun storyDetails(storyId: Long) = call(dispatcher) {
        api.getStoryDetails(storyId)
    }

    /**
     * The API request always asks for 50 items, whatever the caller needs, and it takes groupCode
     * before pageNumber, which is the reverse of this method's parameter order.
     */
    suspend fun fetchAllOfflineMerchants(
        pageNumber: Int,
        groupCode: String,
        tags: String?
    ) = call(dispatcher) { api.getShopContracts(groupCode, pageNumber, 50, tags) }


    /**
     * A null list leaves the cache as it is, but an empty list still clears it. Clearing before
     * inserting means the table then holds only this response.
     */
    fun saveMerchantsBadgeResponseDto(data: List<MerchantsBadgeResponseLocalDto>?) {
        if (data != null) {
            merchantsBadgeDaoNew.clear()
            merchantsBadgeDaoNew.insertAll(data)
        }
    }

    /**
     * The DAO's LiveData is returned as is, so observers see the cache change after each save or
     * delete.
     */
    fun fetchMerchantsBadgeResponseDto(): LiveData<List<MerchantsBadgeResponseLocalDto>> {
        return merchantsBadgeDaoNew.fetchData()
    }

    fun deleteMerchantsOneIdDto(id: Long) {
        return merchantsBadgeDaoNew.removeId(id)
    }

    /**
     * This removes several badge rows in one DAO call, while deleteMerchantsOneIdDto removes one
     * row by id.
     */
    override fun deleteMerchantsIdDto(ids: List<Long>) {
        return merchantsBadgeDaoNew.deleteWithIds(ids)
    }

    /**
     * This reads only the cached banner rows stored under the given key and makes no network call.
     */
    suspend fun fetchAllBannerResponseDto(key: String): List<BannerResponseLocalDto> {
        return bannerDao.fetchByKey(key)
    }

    /**
     * clear() runs before insertAll no matter which keys the new rows carry, following the same
     * null-skip rule as the badge cache.
     */
    suspend fun saveBannerResponseDto(data: List<BannerResponseLocalDto>?) {
        if (data != null) {
            bannerDao.clear()
            bannerDao.insertAll(data)
        }
    }

    /**
     * Pager asks the factory for a fresh PagingSource each time the previous one is invalidated,
     * so the factory keeps all the filter values. The pageNo and pageSize given here go to the
     * factory, while PagingConfig uses NETWORK_PAGE_SIZE (20) as its own page size.
     */
    override fun searchMerchantsNew(
        contract: Int,
        groupCode: String,
        pageNo: Int,
        pageSize: Int,
        cityId: Int?,
        districtId: Int?,
        title: String?,
        accessibleType: Int,
        lat: Double?,
        lng: Double?,
        tags: String,
    ) = Pager(
        config = PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = MerchantsPagingSourceNewFactory(
            contract,
            groupCode,
            pageNo,
            pageSize,
            cityId,
            districtId, title, accessibleType, lat, lng, tags, this
        )
    ).flow

    /**
     * Product search always requests pages of 50 items, whatever the caller needs.
     */
    override suspend fun getAllAcceptorByKeywordProductSearch(
        page: Int,
        keyword: String,
        groupCode: String,
        accessibleType: String,
        cityId: String
    ) = call(dispatcher) {
        api.searchProducts(
            page,
            50,
            keyword,
            groupCode,
            accessibleType,
            cityId
        )
    }

    /**
     * This asks for the same fixed page size of 50 as the keyword search, but filters by one tag
     * instead of group, type and city.
     */
    override suspend fun getAllAcceptorByKeywordProductSearchInTag(
        page: Int,
        keyword: String,
        tag: String
    ) = call(dispatcher) {
        api.searchProductsByTag(
            page,
            50,
            keyword,
            tag
        )
    }

    /**
     * Pagination
     */
    fun searchMerchants(
        accountNumber: String,
        searchRequestDto: MerchantsSearchRequestDto
    ) = Pager(
        config = PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,
            enablePlaceholders = false,
        ),
        // Paging source factory for the merchant search
        pagingSourceFactory = MerchantsSearchSourceFactory(this, searchRequestDto, 1, accountNumber)
    ).flow

    //Pagination
    fun allMerchants(
        groupCode: String,
        tags: String
    ) = Pager(
        config = PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = MerchantPagingSourceFactory(
            groupCode, tags, this
        )
    ).flow

    /**
     * The starting pageNo and pageSize are passed to the factory, separate from the PagingConfig
     * size of 20.
     */
    fun offlineMerchants(
        pageNo: Int,
        pageSize: Int,
        groupCode: String,
        tags: String
    ) = Pager(
        config = PagingConfig(
            pageSize = NETWORK_PAGE_SIZE,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = OfflineMerchantsPagingSourceFactory(
            pageNo, pageSize, groupCode, tags, this
        )
    ).flow

    /**
     * The platform argument is fixed as "android". This variant calls getAppConfigList, while
     * getAllBanners calls getAppConfig with the same arguments.
     */
    override suspend fun allBannersV2(
        group: String,
        key: String
    ) = call(dispatcher) { api.getAppConfigList(group, key, "android") }

    suspend fun allBanners(
        contractId: String
    ) = call(dispatcher) { api.getBanners(contractId) }

    /**
     * Branch pages are requested with a fixed size of 50.
     */
    suspend fun allBranches(
        type: String,
        contract: Int,
        group: String,
        pageNumber: Int,
    ) = call(dispatcher) {
        api.getOfflineMerchants(
            type, contract, group, pageNumber, 50
        )
    }

    suspend fun brandInfo(
        brandId: Int
    ) = call(dispatcher) { api.getBrandProfile(brandId) }

    suspend fun merchantsBadge() = call(dispatcher) {
        api.getNewMerchants()
    }

    suspend fun walletAbility(
        contractId: Int,
        groups: ArrayList<String>
    ) = call(dispatcher) {
        api.getPurchaseAbility(contractId, groups)
    }

    suspend fun getAllBanners(
        group: String,
        key: String
    ) = call(dispatcher) { api.getAppConfig(group, key, "android") }

    override suspend fun getAllOfflineBranches(
        contract: Int,
        groupCode: String?,
        pageNo: Int,
        pageSize: Int,
        cityId: Int?,
        districtId: Int?,
        title: String?,
        accessibleType: Int,
        lat: Double?,
        lng: Double?,
        tags: String?
    ) = call(dispatcher) {
        api.getContractMerchants(
            contract,
            groupCode,
            pageNo,
            pageSize, cityId, districtId, title, lat, lng
        )
    }

    /**
     * This overloads the paged allMerchants by parameter list; it loads one page of 20 directly
     * instead of returning a flow.
     */
    suspend fun allMerchants(
        groupCode: String,
        pageNumber: Int,
        tags: String
    ) = call(dispatcher) { api.getAllOfflineContracts(groupCode, pageNumber, 20, tags) }

    /**
     * The contract and group filters may be null and are passed to the API unchanged.
     */
    suspend fun nearBranches(
        lat: Double,
        lng: Double,
        radius: Int,
        contract_id: Int?,
        account_group_code: String?
    ) = call(dispatcher) {
        api.getNearBranches(
            lat,
            lng,
            radius,
            contract_id,
            account_group_code
        )
    }
}
