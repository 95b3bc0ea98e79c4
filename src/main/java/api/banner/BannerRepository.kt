/*
 * Declares one suspending lookup of payment banners, keyed by a payment type string.
 */
package api.banner

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.banner.BannerResponse

interface BannerRepository {
    suspend fun getPaymentBanners(paymentType: String): ApiResponseWrapperExtra<BannerResponse>
}
