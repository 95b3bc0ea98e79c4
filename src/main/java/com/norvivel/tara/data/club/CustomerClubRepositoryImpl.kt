/*
 * Serves customer club requests by forwarding each one to the api client through the inherited
 * call helper. The helper runs on the given dispatcher, which defaults to Dispatchers.IO. Each
 * method returns the ApiResponseWrapper produced by call.
 */
package com.norvivel.tara.data.club

import androidx.compose.runtime.internal.StabilityInferred
import dravenix.CustomerDraveNix
import dravenix.CustomerClubService
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@StabilityInferred(parameters = 0)
class CustomerClubRepositoryImpl(
    private val api: CustomerDraveNix,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), CustomerClubService {

    /**
     * The mobile number reaches the api unchanged, and the caller receives what call returns.
     */
    override suspend fun getCustomerClubItems(
        mobile: String
    ): ApiResponseWrapper<CustomerClubDto> = call(dispatcher) { api.getCustomerClubItems(mobile) }

    override suspend fun customerClubTransfer(
        mobile: String,
        customerClubTransferBody: CustomerClubTransferBody
    ): ApiResponseWrapper<CustomerClubTransferResponse> =
        call(dispatcher) { api.customerClubTransfer(mobile, customerClubTransferBody) }
}
