/*
 * Adapts a network service to the ChargeNetApi interface. Each override wraps one service request
 * in a lambda and passes it, with the dispatcher and the TopUpResponse class token, to the
 * inherited call helper, then returns that helper's wrapper. No state is kept between requests, so
 * the methods need no particular order.
 */
package com.norvivel.tara.data.charge_net

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import com.norvivel.tara.data.charge_net.charge.InvisibleResponseDto
import com.norvivel.tara.data.charge_net.charge.TopUpCheckBody
import com.norvivel.tara.data.charge_net.charge.TopUpCheckResponse
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseBody
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseResponse
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.charge_net.internet.PackageCheckRequestDto
import com.norvivel.tara.data.charge_net.internet.PackageCheckResponseDto
import com.norvivel.tara.data.charge_net.internet.PackageListResponseDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseRequestDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseResponseDto
import netapi.ChargeNetApi
import netapi.ChargeNetService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, the coroutine pool meant for blocking I/O. A caller
 * can supply another dispatcher to change where call runs the lambdas.
 */
class TopUpRepositoryImpl(
    private val api: ChargeNetService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    BaseRepositoryDelegationExtra(), ChargeNetApi {

    /**
     * The service request sits in a lambda rather than being invoked here, so call decides when,
     * and on which dispatcher, it runs.
     */
    override suspend fun topUpInitial(): ApiResponseWrapperExtra<ChargeDto> {
        return call(dispatcher, { api.topUpInitial() }, TopUpResponse::class.java)
    }

    override suspend fun topUpCheck(body: TopUpCheckBody)
            : ApiResponseWrapperExtra<TopUpCheckResponse> {
        return call(dispatcher, { api.topUpCheck(body) }, TopUpResponse::class.java)
    }

    override suspend fun topUpPurchase(body: TopUpPurchaseBody)
            : ApiResponseWrapperExtra<TopUpPurchaseResponse> {
        return call(dispatcher, { api.topUpPurchase(body) }, TopUpResponse::class.java)
    }

    /**
     * Like every method in this class, this one passes TopUpResponse as the class argument even
     * though its own result type differs.
     */
    override suspend fun getHistory(): ApiResponseWrapperExtra<HistoryResponseDto> {
        return call(dispatcher, { api.getHistory() }, TopUpResponse::class.java)
    }

    /**
     * The three strings are forwarded unchanged and in the same order, with no check here for
     * empty values.
     */
    override suspend fun getPackageList(
        mobileNumber: String,
        operatorTypeId: String,
        packageSimCardTypeId: String
    ): ApiResponseWrapperExtra<PackageListResponseDto> {
        return call(
            dispatcher,
            { api.getPackageList(mobileNumber, operatorTypeId, packageSimCardTypeId) },
            TopUpResponse::class.java
        )
    }

    override suspend fun checkPackage(packageCheckRequestDto: PackageCheckRequestDto):
            ApiResponseWrapperExtra<PackageCheckResponseDto> {
        return call(dispatcher, { api.checkPackage(packageCheckRequestDto) }, TopUpResponse::class.java)
    }

    override suspend fun purchasePackage(packagePurchaseRequestDto: PackagePurchaseRequestDto):
            ApiResponseWrapperExtra<PackagePurchaseResponseDto> {
        return call(dispatcher, { api.purchasePackage(packagePurchaseRequestDto) }, TopUpResponse::class.java)

    }

    /**
     * This method and invisiblePackageHistory differ only in the service method they invoke. Both
     * return InvisibleResponseDto and forward the mobile value as given.
     */
    override suspend fun invisibleTopUpHistory(mobile: String):
            ApiResponseWrapperExtra<InvisibleResponseDto> {
        return call(dispatcher, { api.invisibleTopUpHistory(mobile) }, TopUpResponse::class.java)
    }

    override suspend fun invisiblePackageHistory(mobile: String):
            ApiResponseWrapperExtra<InvisibleResponseDto> {
        return call(dispatcher, { api.invisiblePackageHistory(mobile) }, TopUpResponse::class.java)
    }
}
