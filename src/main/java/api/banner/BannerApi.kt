package api.banner

import com.norvivel.tara.data.banner.BannerResponse

import zf.f_2
import zf.s

interface BannerApi {

    /**
     * The {banner-type} path segment is filled from bannerType.
     */
    @f_2("tara-common/api/banner/v1/get-banner-by-banner-type/{banner-type}")
    suspend fun getPaymentBanners(@s("banner-type") bannerType: String): BannerResponse
}
