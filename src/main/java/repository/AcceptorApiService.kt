/*
 * Fetching the acceptor tab is a two-step process. getAcceptorDynamicBlocks returns the block
 * list. Then each block's content comes from the getter matching its type, called with that
 * block's providerType and queryParams. Each getter returns an AcceptorContentResponse typed to
 * its item class, and the TitleResolver mappers consume these. Every result is an
 * ApiResponseWrapperExtra, so failures arrive as values.
 */
package repository

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.AcceptorContentResponse
import com.norvivel.tara.data.acceptors.AcceptorsDynamicBlocks
import com.norvivel.tara.data.acceptors.BannerItem
import com.norvivel.tara.data.acceptors.BusinessLineContentItem
import com.norvivel.tara.data.acceptors.MerchantContentItem
import com.norvivel.tara.data.acceptors.ProductContentItem
import com.norvivel.tara.data.acceptors.ShoppingCenterContentItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.StoryItemDto

/** The acceptor tab's dynamic blocks and the content each block renders, by provider type. */
interface AcceptorApiService {
    /**
     * Takes no arguments; the returned blocks supply the providerType and queryParams that the
     * content getters below need.
     */
    suspend fun getAcceptorDynamicBlocks(): ApiResponseWrapperExtra<AcceptorsDynamicBlocks>

    /**
     * The providerType and queryParams pair is passed through as each block gives it; the same
     * holds for every content getter here.
     */
    suspend fun getBannerContent(providerType: String, queryParams: Map<String, String>): ApiResponseWrapperExtra<AcceptorContentResponse<BannerItem>>

    suspend fun getMerchantBusinessLinesContent(providerType: String, queryParams: Map<String, String>): ApiResponseWrapperExtra<AcceptorContentResponse<BusinessLineContentItem>>

    suspend fun getMerchantContent(providerType: String, queryParams: Map<String, String>): ApiResponseWrapperExtra<AcceptorContentResponse<MerchantContentItem>>

    suspend fun getNearestMerchantContent(providerType: String, queryParams: Map<String, String>): ApiResponseWrapperExtra<AcceptorContentResponse<NearestMerchantItem>>

    suspend fun getProductSliderContent(providerType: String, queryParams: Map<String, String>): ApiResponseWrapperExtra<AcceptorContentResponse<ProductContentItem>>

    suspend fun getShoppingCenterContent(providerType: String, queryParams: Map<String, String>): ApiResponseWrapperExtra<AcceptorContentResponse<ShoppingCenterContentItem>>

    suspend fun getStoryContent(providerType: String, queryParams: Map<String, String>): ApiResponseWrapperExtra<AcceptorContentResponse<StoryItemDto>>
}
