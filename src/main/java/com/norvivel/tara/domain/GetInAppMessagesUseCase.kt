/*
 * Streams paged in-app messages for every contract found in the cached account info, which is read
 * lazily each time the flow is collected.
 */
package com.norvivel.tara.domain

import androidx.paging.PagingData
import com.norvivel.tara.data.inAppMessaging.ClientMessageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import app.messaging.api.InAppMessagingRepository
import app.dispatch.ProfileRepository

class GetInAppMessagesUseCase(
    private val profileRepository: ProfileRepository,
    private val messagingRepository: InAppMessagingRepository
) {
    operator fun invoke(): Flow<PagingData<ClientMessageItem>> {
        return flow {
            // Only the first emission of the account flow is read, and accounts without a contract
            // ID are dropped. So IDs A, null, B give "A,B", and an empty or silent flow passes an
            // empty string.
            val contractIds = (profileRepository.fetchOfflineAccountInfo().firstOrNull()
                ?.mapNotNull { it.contractId }?.joinToString(","))

            emitAll(messagingRepository.getAllMessages(contractIds.orEmpty()))
        }
    }

}
