/*
 * Declares Retrofit suspend endpoints for the home screen: widget data, the best acceptor section,
 * a single home banner and category services, each returning the parsed response body.
 */
package app.remote

import com.norvivel.tara.data.home.HomeBannerResponse
import com.norvivel.tara.data.home.HomeWidgetResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.services.ServiceItem
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {

    @GET("club/ellazo/home/app/v1/widget")
    suspend fun getWidget(): HomeWidgetResponse

    /**
     * Retrofit omits null query values from the URL, so location, userGrade or profileId can each
     * be left out.
     */
    @GET("merchant/api/v1/acceptor/the-best")
    suspend fun getTheBestAcceptor(
        @Query("location") location: String?,
        @Query("userGrade") userGrade: String?,
        @Query("profileId") profileId: Long?
    ): AcceptorSection

    @GET("tara-common/api/banner/v1/get-banner-by-banner-type/HOME_SINGLE_BANNER")
    suspend fun getHomeSingleBanner(): HomeBannerResponse

    /**
     * parentId is required and is sent as a plain integer query value.
     */
    @GET("club/ellazo/home/app/v1/category-service/list")
    suspend fun getCategoryServices(
        @Query("parentId") parentId: Int
    ): List<ServiceItem>
}
