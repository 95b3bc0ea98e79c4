/*
 * Adapts the merchant acceptor API to the AcceptorApiService contract, with one suspend method per
 * endpoint. Each method wraps its API request in a lambda and hands it to the call helper
 * inherited from BaseRepositoryDelegationExtra. With it go the shared dispatcher and TopUpResponse
 * as the error class, and call's result is returned as the ApiResponseWrapperExtra. The class
 * keeps no state besides the API and the dispatcher, so its methods need no particular call order.
 * Apart from the block list, every method forwards providerType and queryParams to its endpoint
 * unchanged.
 */
package com.norvivel.tara.data.merchants.redesign.dynamic

import app.api.merchant.MerchantAcceptorApi
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.AcceptorContentResponse
import com.norvivel.tara.data.acceptors.AcceptorsDynamicBlocks
import com.norvivel.tara.data.acceptors.BannerItem
import com.norvivel.tara.data.acceptors.BusinessLineContentItem
import com.norvivel.tara.data.acceptors.MerchantContentItem
import com.norvivel.tara.data.acceptors.ProductContentItem
import com.norvivel.tara.data.acceptors.ShoppingCenterContentItem
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import repository.AcceptorApiService

/**
 * The dispatcher defaults to Dispatchers.IO and is the one every method passes to call; a caller
 * may supply another, such as a test dispatcher.
 */
class AcceptorDynamicContentRepositoryImpl(
    private val api: MerchantAcceptorApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AcceptorApiService, BaseRepositoryDelegationExtra() {
    /**
     * Unlike the content methods this takes no parameters; the lambda defers
     * api.getAcceptorDynamicBlocks() so the request runs only when call invokes it.
     */
    override suspend fun getAcceptorDynamicBlocks(): ApiResponseWrapperExtra<AcceptorsDynamicBlocks> {
        return call(dispatcher, { api.getAcceptorDynamicBlocks() }, TopUpResponse::class.java)
    }

    /**
     * providerType and queryParams pass through untouched: an empty map is sent as is, and no
     * default query values are added here.
     */
    override suspend fun getBannerContent(
        providerType: String,
        queryParams: Map<String, String>
    ): ApiResponseWrapperExtra<AcceptorContentResponse<BannerItem>> = call(
        dispatcher = dispatcher,
        apiCall = { api.getBannerContents(providerType, queryParams) },
        errorClass = TopUpResponse::class.java
    )

    /**
     * The method and endpoint names differ here: business lines are fetched through
     * getBusinessLineContents.
     */
    override suspend fun getMerchantBusinessLinesContent(
        providerType: String,
        queryParams: Map<String, String>
    ): ApiResponseWrapperExtra<AcceptorContentResponse<BusinessLineContentItem>> = call(
        dispatcher = dispatcher,
        apiCall = { api.getBusinessLineContents(providerType, queryParams) },
        errorClass = TopUpResponse::class.java
    )

    override suspend fun getMerchantContent(
        providerType: String,
        queryParams: Map<String, String>
    ): ApiResponseWrapperExtra<AcceptorContentResponse<MerchantContentItem>> = call(
        dispatcher = dispatcher,
        apiCall = { api.getMerchantContents(providerType, queryParams) },
        errorClass = TopUpResponse::class.java
    )

    override suspend fun getNearestMerchantContent(
        providerType: String,
        queryParams: Map<String, String>
    ): ApiResponseWrapperExtra<AcceptorContentResponse<NearestMerchantItem>> = call(
        dispatcher = dispatcher,
        apiCall = { api.getNearestMerchantContents(providerType, queryParams) },
        errorClass = TopUpResponse::class.java
    )

    /**
     * The product slider is served by the getProductContents endpoint.
     */
    override suspend fun getProductSliderContent(
        providerType: String,
        queryParams: Map<String, String>
    ): ApiResponseWrapperExtra<AcceptorContentResponse<ProductContentItem>> = call(
        dispatcher = dispatcher,
        apiCall = { api.getProductContents(providerType, queryParams) },
        errorClass = TopUpResponse::class.java
    )

    override suspend fun getShoppingCenterContent(
        providerType: String,
        queryParams: Map<String, String>
    ): ApiResponseWrapperExtra<AcceptorContentResponse<ShoppingCenterContentItem>> = call(
        dispatcher = dispatcher,
        apiCall = { api.getShoppingCenterContents(providerType, queryParams) },
        errorClass = TopUpResponse::class.java
    )

    /**
     * Stories come back typed as StoryItemDto, from the merchants redesign package rather than the
     * acceptors package that holds most item types.
     */
    override suspend fun getStoryContent(
        providerType: String,
        queryParams: Map<String, String>
    ): ApiResponseWrapperExtra<AcceptorContentResponse<StoryItemDto>> = call(
        dispatcher = dispatcher,
        apiCall = { api.getStoryContents(providerType, queryParams) },
        errorClass = TopUpResponse::class.java
    )
}
