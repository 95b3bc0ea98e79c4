/*
 * Fetches payment banners through BannerApi by passing the request lambda and the dispatcher to
 * the inherited call helper, whose result is returned typed as
 * ApiResponseWrapperExtra<BannerResponse>.
 */
package com.norvivel.tara.data.banner

import api.banner.BannerApi
import api.banner.BannerRepository
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class BannerRepositoryImpl(
    private val api: BannerApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BannerRepository, BaseRepositoryDelegationExtra() {


    override suspend fun getPaymentBanners(paymentType: String): ApiResponseWrapperExtra<BannerResponse> {
        return call(
            dispatcher,
            apiCall = { api.getPaymentBanners(paymentType) },
            TopUpResponse::class.java
        )
    }
}
