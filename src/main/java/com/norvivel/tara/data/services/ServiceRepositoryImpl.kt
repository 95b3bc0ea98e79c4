/*
 * Implements ServiceRepository by forwarding each request to ServiceApi inside call(dispatcher)
 * from BaseRepositoryDelegation, which returns each outcome as an ApiResponseWrapper. Every method
 * runs on the same dispatcher. All methods except getServiceList take a chargeId and pass it,
 * together with any request body, unchanged to the matching ServiceApi endpoint. The class holds
 * no state of its own beyond the api and the dispatcher.
 */
package com.norvivel.tara.data.services

import app.network.ServiceApi
import app.network.ServiceRepository
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller can pass a different one, such as a test
 * dispatcher, to change where every call below runs.
 */
class ServiceRepositoryImpl(
    private val api: ServiceApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), ServiceRepository {

    override suspend fun getServiceList(request: ServiceRequest):
            ApiResponseWrapper<List<ServiceItem>> = call(dispatcher) {
        api.getServiceList(request)
    }

    override suspend fun activateCharity(chargeId: Int):
            ApiResponseWrapper<ServiceActivationResponse> = call(dispatcher) {
        api.activateCharity(chargeId)
    }

    override suspend fun activatePensionFund(
        chargeId: Int, request: PensionFundRequestBody
    ):
            ApiResponseWrapper<ServiceActivationResponse> = call(dispatcher) {
        api.activatePensionFund(chargeId, request)
    }

    /**
     * Unlike the other chargeId calls, this one returns a DynamicServiceFormData form description
     * instead of an activation response; submitDynamicInfo sends a DynamicServiceSubmitRequest for
     * a chargeId.
     */
    override suspend fun getDynamicServiceForm(
        chargeId: Int
    ): ApiResponseWrapper<DynamicServiceFormData> = call(dispatcher) {
        api.getDynamicServiceForm(chargeId)
    }

    override suspend fun submitDynamicInfo(
        chargeId: Int, request: DynamicServiceSubmitRequest
    ): ApiResponseWrapper<ServiceActivationResponse> = call(dispatcher) {
        api.submitDynamicInfo(chargeId, request)
    }

    override suspend fun kindnessMatching(
        chargeId: Int,
        kindnessBody: KindnessBody
    ): ApiResponseWrapper<ServiceActivationResponse> = call(dispatcher) {
        api.kindnessMatching(chargeId, kindnessBody)
    }
}
