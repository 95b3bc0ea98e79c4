/*
 * Fetches one page of cash-reward profit details through the api and returns it as an
 * ApiResponseWrapper. Each request is passed to the base class's call helper together with a
 * dispatcher.
 */
package com.norvivel.tara.data.cashReward

import app.network.cashreward.AddressRepository
import app.network.cashreward.CashRewardApi

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A dispatcher can be supplied at construction; otherwise Dispatchers.IO is used.
 */
class CashRewardRepositoryImpl (
    private val api: CashRewardApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(),
    AddressRepository {

    // Requests the given page with a fixed page size of 50
    override suspend fun cashRewardDetails(page: Int): ApiResponseWrapper<CashRewardResponse> {
        // The api lambda and the dispatcher go to call from BaseRepositoryDelegation, and its
        // wrapper is returned unchanged.
        return call(dispatcher) { api.getProfitDetail(page, 50) }
    }
}
