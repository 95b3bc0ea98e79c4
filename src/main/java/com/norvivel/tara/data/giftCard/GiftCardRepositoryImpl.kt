/*
 * Implements GiftCardRepository by passing each GiftCardApi request to the inherited call helper
 * as a lambda, together with the dispatcher and an error class. The helper's
 * ApiResponseWrapperExtra result is returned unchanged. All three methods use TopUpResponse as the
 * error class. The dispatcher defaults to Dispatchers.IO and can be replaced through the
 * constructor, for example in tests.
 */
package com.norvivel.tara.data.giftCard

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse

import giftcard.GiftCardApi
import giftcard.GiftCardRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class GiftCardRepositoryImpl constructor(
    private val api: GiftCardApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegationExtra(),
    GiftCardRepository {
    override suspend fun shahkarCheck(
        mobile: String, nationalCode: String
    ): ApiResponseWrapperExtra<ShahkarCheckDto> {
        // Wrapping the request in a lambda lets call decide when to run it and on which
        // dispatcher.
        return call(dispatcher,
            apiCall = { api.shahkarCheck(mobile, nationalCode) },
            errorClass = TopUpResponse::class.java)
    }

    override suspend fun activationGiftCode(body: ActivationGiftCodeBody): ApiResponseWrapperExtra<ActivationGiftCodeResponse> {
        return call(dispatcher,
            apiCall = { api.activationGiftCode(body) },
            errorClass = TopUpResponse::class.java)
    }

    /**
     * Takes no arguments, so this layer adds no filter or paging to the report request.
     */
    override suspend fun getHistoryGiftCards(): ApiResponseWrapperExtra<HistoryGiftCardsDto> {
        return call(dispatcher,
            apiCall = { api.getHistoryGiftCards() },
            errorClass = TopUpResponse::class.java)
    }
}
