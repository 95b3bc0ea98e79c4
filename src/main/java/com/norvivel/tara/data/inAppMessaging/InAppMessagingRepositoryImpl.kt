/*
 * Provides the in-app messaging repository. The unseen check runs once on a dispatcher through the
 * inherited call helper, and the message list is exposed as a paged Flow built on Pager.
 */
package com.norvivel.tara.data.inAppMessaging

import app.animation.DispatchingAction
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.messaging.api.InAppMessagingRepository
import app.messaging.api.MessageApi

class InAppMessagingRepositoryImpl(
    @JvmField val api: MessageApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegationExtra(), InAppMessagingRepository {


    /**
     * Runs api.checkUnseen on dispatcher, which is IO by default, and wraps the outcome in
     * ApiResponseWrapperExtra through the inherited call helper.
     */
    override suspend fun checkUnseen(groupCode: String): ApiResponseWrapperExtra<UnseenCheckDto> =
        call(dispatcher, apiCall = {
            api.checkUnseen(groupCode)
        }, errorClass = TopUpResponse::class.java)


    /**
     * With placeholders off, the list holds only loaded items. pageSize matches the source's
     * request size, so its short-page end check lines up.
     */
    override fun getAllMessages(groupCode: String): Flow<PagingData<ClientMessageItem>> =
        Pager(
            PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = DispatchingAction(3, groupCode, this) as () -> InAppMessagingPagingSource
        ).flow

    companion object {
        /**
         * NETWORK_PAGE_SIZE is also the paging source's request size and end-of-list threshold,
         * and page numbering starts at zero.
         */
        const val NETWORK_PAGE_SIZE = 10
        const val STARTING_PAGE_INDEX = 0
    }
}
