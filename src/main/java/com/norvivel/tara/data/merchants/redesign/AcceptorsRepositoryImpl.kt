/*
 * Wraps the remote merchant and acceptor endpoints behind the repository interface. Each suspend
 * method builds a lambda that calls one `api` endpoint and hands it to the inherited `call`,
 * together with `dispatcher` and `TopUpResponse::class.java`, so every result comes back as an
 * `ApiResponseWrapperExtra`. Paged lists are instead exposed as `Pager` flows whose source
 * factories receive `this`, so the paging sources go back through this repository. Page size comes
 * from one shared constant, and the slider request also reads the stored user and a saved mobile
 * id.
 */
package com.norvivel.tara.data.merchants.redesign

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.layout.FilteredAcceptorsPagingFactory
import androidx.compose.foundation.text.input.SliderProductsPagingFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.merchant.AcceptorsApi
import app.api.merchant.MerchantAcceptorApi
import app.api.merchant.MerchantPagingSourceFactory
import pagers.ShoppingCenterPagingFactory
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.profile.ContractInfoDto
import com.norvivel.tara.data.profile.UserDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * `dispatcher` has a default but is followed by required parameters, so a caller can only omit it
 * by passing `userDao` and `pref` as named arguments.
 */
class AcceptorsRepositoryImpl(
    @JvmField val api: MerchantAcceptorApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val userDao: UserDao,
    private val pref: SharedPreferences
) : BaseRepositoryDelegationExtra(), AcceptorsApi {

    /**
     * `NETWORK_PAGE_SIZE` is used both as the `pageSize` of direct requests and as the
     * `PagingConfig` page size, so paged and one-shot lists ask for the same 50 items. Page
     * numbers start at 0, as the fixed first-page calls below also show.
     */
    companion object {
        const val NETWORK_PAGE_SIZE = 50
        const val STARTING_PAGE_INDEX = 0
    }

    /**
     * The caller keeps track of `pageNo`, and only the page size is fixed here. For example,
     * `pageNo = 1` asks for the second block of 50.
     */
    override suspend fun filteringAcceptors(
        groupCode: String,
        type: String,
        pageNo: Int
    ): ApiResponseWrapperExtra<AcceptorResponse> {
        return call(dispatcher = dispatcher, apiCall = {
            api.getAcceptorsByAccountGroup(
                groupCode = groupCode,
                type = type,
                pageNo = pageNo,
                pageSize = NETWORK_PAGE_SIZE
            )
        }, TopUpResponse::class.java)
    }

    /**
     * This is the same request as `filteringAcceptors` with `cityId` added. The city id is passed
     * on as a string without being checked.
     */
    override suspend fun filteringByCityIdAcceptors(
        groupCode: String,
        cityId: String,
        type: String,
        pageNo: Int
    ): ApiResponseWrapperExtra<AcceptorResponse> {
        return call(dispatcher = dispatcher, apiCall = {
            api.getAcceptorsByAccountGroupAndCity(
                groupCode = groupCode,
                cityId = cityId,
                type = type,
                pageNo = pageNo,
                pageSize = NETWORK_PAGE_SIZE
            )
        }, TopUpResponse::class.java)
    }

    override suspend fun getAcceptorDetailById(id: String): ApiResponseWrapperExtra<AcceptorDetail> {
        return call(
            dispatcher = dispatcher,
            apiCall = { api.getAcceptorDetailById(id = id) },
            TopUpResponse::class.java
        )
    }

    /**
     * Every filter field is copied from the DTO, but no page size is passed, so `searchAcceptors`
     * uses its own default for it, not `NETWORK_PAGE_SIZE`.
     */
    override suspend fun getAcceptorListing(filter: FilterRequestDto): ApiResponseWrapperExtra<AcceptorListingResponse> =
        call(dispatcher = dispatcher, apiCall = {
            api.searchAcceptors(
                pageNo = filter.pageNo,
                filterData = filter.filterData,
                filterRootType = filter.filterRootType,
                groupCode = filter.groupCode,
                accessibleType = filter.accessibleType,
                citIds = filter.citIds,
                cashback = filter.cashback
            )
        }, TopUpResponse::class.java)

    /**
     * This always fetches page 0 with 12 items. The arguments are positional, so their order must
     * match the declaration of `getAcceptorMainPage`.
     */
    override suspend fun getAcceptorSections(groupId: Long): ApiResponseWrapperExtra<List<AcceptorSection>> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.getAcceptorMainPage(0, 12, groupId)
            }, TopUpResponse::class.java
        )
    }

    /**
     * Positional order is page number, then size, then tag. Swapping `pageNumber` and
     * `NETWORK_PAGE_SIZE` would still compile, because both are `Int`.
     */
    override suspend fun getAllAcceptors(pageNumber: Int, tag: String): ApiResponseWrapperExtra<AcceptorResponse> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getAcceptorsByTag(pageNumber, NETWORK_PAGE_SIZE, tag)
            },
            TopUpResponse::class.java
        )
    }

    override suspend fun getAllActiveStory(): ApiResponseWrapperExtra<StoryResponseDto> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getAllActiveStory()
            },
            TopUpResponse::class.java
        )
    }

    override suspend fun getAllOfflineAcceptors(pageNumber: Int): ApiResponseWrapperExtra<AcceptorResponse> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getOfflineAcceptors(pageNumber, NETWORK_PAGE_SIZE)
            },
            TopUpResponse::class.java
        )
    }

    override suspend fun getAllOnlineAcceptors(pageNumber: Int): ApiResponseWrapperExtra<AcceptorResponse> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getOnlineAcceptors(pageNumber, NETWORK_PAGE_SIZE)
            },
            TopUpResponse::class.java
        )
    }

    override suspend fun getAllTags(): ApiResponseWrapperExtra<TagResponse> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getAllTags()
            },
            TopUpResponse::class.java
        )
    }

    override suspend fun getBannersByType(type: String): ApiResponseWrapperExtra<BannerByTypeResponse> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getBannerByType(bannerType = type)
            },
            TopUpResponse::class.java
        )
    }

    /**
     * The `information` value is fixed at "LIMITATION", so callers can only choose the contract
     * id.
     */
    override suspend fun getContractInfo(contractId: Int): ApiResponseWrapperExtra<ContractInfoDto> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getContractInfo(
                    contractId = contractId, information = "LIMITATION"
                )
            },
            TopUpResponse::class.java
        )
    }

    // The leading number selects which paging source the shared factory creates.
    override fun getFilteredAcceptors(tag: String): Flow<PagingData<AcceptorItem>> = Pager(
        config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = FilteredAcceptorsPagingFactory(
            2, tag, this
        )
    ).flow

    /**
     * The user coordinates and `merchantName` may be null and are passed on unchanged. Only the
     * page size is filled in here.
     */
    override suspend fun getMerchantListByAcceptor(
        userLat: Double?,
        userLon: Double?,
        pageNumber: Int,
        acceptorId: Long,
        merchantName: String?
    ): ApiResponseWrapperExtra<MerchantListResponse> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.listMerchantsByAcceptor(
                    userLat = userLat,
                    userLon = userLon,
                    pageNo = pageNumber,
                    pageSize = NETWORK_PAGE_SIZE,
                    acceptorId = acceptorId,
                    merchantName = merchantName
                )
            },
            TopUpResponse::class.java
        )
    }

    /**
     * `Pager` calls the factory again for each new `PagingSource`, for example after invalidation.
     * Placeholders are off, so the list holds only items that have already loaded.
     */
    override fun getMerchantListForReport(
        userLat: Double?, userLon: Double?, acceptorId: Long, merchantName: String?
    ): Flow<PagingData<MerchantItem>> {
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = MerchantPagingSourceFactory(userLat, userLon, acceptorId, merchantName, this)
        ).flow
    }

    /**
     * This method returns the first 10 sliders, sorted by `sortOrder` in ascending order.
     */
    override suspend fun getMerchantSliders(): ApiResponseWrapperExtra<List<MerchantSliderResponse>> {
        // The user lookup and the preference read run inside the lambda, so they happen each time
        // `call` runs it. If the DAO throws, `user` is null and both `location` and `userGrade`
        // are sent as null. A stored `mobileId` of 0 (the default) or below gives `profileId =
        // null`, while a stored 42 is sent as 42.
        return call(
            dispatcher = dispatcher,
            apiCall = {
                val user = try { userDao.suspendFetchingUserInfo() } catch (e: Exception) { null }

                val mId = pref.getLong("mobileId", 0L)

                api.getSlidersWithProducts(
                    pageNo = 0,
                    pageSize = 10,
                    sort = "sortOrder",
                    direction = "asc",
                    location = user?.location,
                    userGrade = user?.userGrade,
                    profileId = if (mId > 0) mId else null
                )
            },
            TopUpResponse::class.java
        )
    }

    /**
     * All seven arguments are positional. The two coordinate pairs are both `Double`, so a wrong
     * order would compile but send swapped positions.
     */
    override suspend fun getNearestMerchantList(
        userLat: Double,
        userLon: Double,
        cameraLat: Double,
        cameraLon: Double,
        distance: Int,
        mainTag: String,
        acceptorId: String
    ): ApiResponseWrapperExtra<NearestMerchantResponse> {
        return call(
            dispatcher = dispatcher,
            apiCall = {
                api.getNearestMerchantList(
                    userLat, userLon, cameraLat, cameraLon, distance, mainTag, acceptorId
                )
            },
            TopUpResponse::class.java
        )
    }

    /**
     * Unlike `getNearestMerchantList`, `acceptorId` is a `Long` and comes first, and no tag is
     * sent.
     */
    override suspend fun getNearestMerchantListByAcceptor(
        acceptorId: Long,
        userLat: Double,
        userLon: Double,
        cameraLat: Double,
        cameraLon: Double,
        distance: Int
    ): ApiResponseWrapperExtra<NearestMerchantResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.getNearestMerchantsByAcceptor(
                    acceptorId, userLat, userLon, cameraLat, cameraLon, distance
                )
            }, TopUpResponse::class.java
        )
    }

    /**
     * This is one unpaged request for page 0 with up to 1000 merchants. A center with more
     * merchants would be cut off at 1000.
     */
    override suspend fun getShoppingCenterDetails(id: Long): ApiResponseWrapperExtra<ShoppingCenterDetailsResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.getShoppingCenterMerchants(id, 0, 1000)
            }, TopUpResponse::class.java
        )
    }

    /**
     * This is the paged form of the shopping-center list. The factory receives the province name
     * and this repository.
     */
    override fun getShoppingCenterList(provinceName: String): Flow<PagingData<ShoppingCenterItem>> =
        Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = ShoppingCenterPagingFactory(
                3,
                provinceName,
                this
            )
        ).flow

    /**
     * This returns only the first 12 centers, from page 0, as a single request. The full list
     * comes from `getShoppingCenterList`.
     */
    override suspend fun getShoppingCenterMainList(provinceName: String): ApiResponseWrapperExtra<ShoppingCenterListResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.listShoppingCenters(pageNo = 0, pageSize = 12, provinceName = provinceName)
            }, TopUpResponse::class.java
        )
    }

    /**
     * Each slider gets its own paged flow, and the factory takes the slider id together with this
     * repository.
     */
    override fun getSliderProducts(sliderId: Long): Flow<PagingData<SliderProductItem>> = Pager(
        config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
        pagingSourceFactory = SliderProductsPagingFactory(
            sliderId, this
        )
    ).flow

    /**
     * Only `filterData` and `filterRootType` are set. Paging, group, city and cashback are left to
     * the defaults of `searchAcceptors`.
     */
    override suspend fun getSpecialTagAcceptorList(
        filterData: String, filterRootType: String
    ): ApiResponseWrapperExtra<AcceptorListingResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.searchAcceptors(
                    filterData = filterData, filterRootType = filterRootType
                )
            }, TopUpResponse::class.java
        )
    }

    override suspend fun getTapsiFoodBusinessLines(): ApiResponseWrapperExtra<TapsiFoodBusinessLinesResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.getTapsiFoodBusinessLines()
            }, TopUpResponse::class.java
        )
    }

    override suspend fun getViolationType(): ApiResponseWrapperExtra<ViolationTypeResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.getViolationType()
            }, TopUpResponse::class.java
        )
    }

    /**
     * The request object is forwarded unchanged, so it is the caller's job to fill it in.
     */
    override suspend fun reportViolation(request: ReportRequest): ApiResponseWrapperExtra<ReportResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.reportViolation(request)
            }, TopUpResponse::class.java
        )
    }

    /**
     * Here `TopUpResponse` is the success type as well as the class passed to `call`.
     */
    override suspend fun seenStory(storyId: String): ApiResponseWrapperExtra<TopUpResponse> {
        return call(
            dispatcher = dispatcher, apiCall = {
                api.seenStory(storyId)
            }, TopUpResponse::class.java
        )
    }
}
