/*
 * Supplies the home screen's data: services for a category, the best acceptors, one banner and the
 * widget, each wrapped in ApiResponseWrapper.
 */
package app.remote

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.home.HomeBannerDto
import com.norvivel.tara.data.home.HomeWidgetResponse

interface CheckRepository {
    /**
     * categoryId is nullable, so the call can be made with no category.
     */
    suspend fun getHomeService(categoryId: Int?): ApiResponseWrapper<List<ServiceItem>>
    suspend fun getBestAcceptors(): ApiResponseWrapper<AcceptorSection>
    /**
     * The banner and widget payloads are nullable, so a successful reply may carry no content.
     */
    suspend fun getHomeSingleBanner(): ApiResponseWrapper<HomeBannerDto?>
    suspend fun getWidget(): ApiResponseWrapper<HomeWidgetResponse?>
}
