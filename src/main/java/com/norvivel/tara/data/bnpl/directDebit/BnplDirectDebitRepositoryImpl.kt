/*
 * Implements DirectDebitApi by passing each call to DirectDebitService inside the inherited call
 * helper, which runs it on the given dispatcher. Every method returns the service result in an
 * ApiResponseWrapper, so bank listing, token lookup, authorization removal and bank redirect all
 * come back as the same response type.
 */
package com.norvivel.tara.data.bnpl.directDebit

import app.network.directdebit.DirectDebitApi
import directdebit.DirectDebitService

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, so service calls run off the caller's thread unless
 * another dispatcher is passed in.
 */
class BnplDirectDebitRepositoryImpl(
    private val api: DirectDebitService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), DirectDebitApi {

    override suspend fun getBankList(): ApiResponseWrapper<DirectDebitBankResponseDto> = call(dispatcher) { api.getBankList() }

    /**
     * getBankToken and getTokenById both take a trackId but return different DTOs.
     */
    override suspend fun getBankToken(trackId: String): ApiResponseWrapper<UserCreditInfoDto> =
        call(dispatcher) { api.getBankToken(trackId) }

    override suspend fun getTokenById(trackId: String): ApiResponseWrapper<ActiveTokenResponseDto> =
        call(dispatcher) { api.getTokenById(trackId) }

    override suspend fun getTokenList(): ApiResponseWrapper<ActivePermissionResponseDto> =
        call(dispatcher) { api.getTokenList() }

    override suspend fun removeAuthorization(sign: String): ApiResponseWrapper<RemoveAuthorizationResponseDto> =
        call(dispatcher) { api.removeAuthorization(sign) }

    override suspend fun tokenBankRedirect(
        bankCode: String,
        count: Int,
        amount: Long
    ): ApiResponseWrapper<BankRedirect> =
        call(dispatcher) { api.tokenBankRedirect(bankCode, count, amount) }
}
