/*
 * Retrofit interface that fetches the banners of one banner type from the common banner endpoint.
 */
package api.banner

import com.norvivel.tara.data.banner.BannerResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface BannerApi {

    @GET("tara-common/api/banner/v1/get-banner-by-banner-type/{banner-type}")
    suspend fun getPaymentBanners(@Path("banner-type") bannerType: String): BannerResponse
}
