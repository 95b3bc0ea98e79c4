/*
 * Implements the cash-out API by forwarding each request unchanged to the service inside the
 * inherited call helper, run with the injected dispatcher.
 */
package com.norvivel.tara.data.cashOut

import app.cashout.CashOutApi
import cashout.CashOutService

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CashOutRepositoryImpl(
    private val api: CashOutService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CashOutApi, BaseRepositoryDelegation() {

    override suspend fun cashOut(
        accountNumber: String,
        cashOutRequestDto: CashOutRequestDto,
    ):
            ApiResponseWrapper<CashOutResponseDto> {
        // call receives the dispatcher and yields the ApiResponseWrapper returned here.
        return call(dispatcher) {
            api.cashOut(
                accountNumber,
                cashOutRequestDto,
            )
        }
    }

    override suspend fun cashOutFinalize(
        uid: String,
        cashOutFinalizeRequestDto: CashOutFinalizeRequestDto,
    ):
            ApiResponseWrapper<CashOutFinalizeResponseDto> {
        // Same forwarding as cashOut, keyed by uid instead of account number.
        return call(dispatcher) {
            api.cashOutFinalize(
                uid,
                cashOutFinalizeRequestDto,
            )
        }
    }
}
