/*
 * Fetches the invoice details of one purchase through PurchaseDetailsService and returns them
 * inside ApiResponseWrapper. The request runs through the inherited call helper on the injected
 * dispatcher, which defaults to Dispatchers.IO and can be swapped through the constructor.
 */
package com.norvivel.tara.data.purchaseDetails

import app.purchase.api.ProfileRepository
import app.purchase.api.PurchaseDetailsService

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PurchaseDetailsRepositoryImpl(
    private val api: PurchaseDetailsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(),
    ProfileRepository {

    override suspend fun getPurchaseDetails(
        purchaseId: String,
        invoiceId: Int
    ): ApiResponseWrapper<PurchaseDetailsResponseDto> {
        // The service request is passed as a lambda, so call(dispatcher) chooses the thread it
        // runs on and wraps its outcome.
        return call(dispatcher) { api.getPurchaseDetails(purchaseId, invoiceId) }
    }
}
