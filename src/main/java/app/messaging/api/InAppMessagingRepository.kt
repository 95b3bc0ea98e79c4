/*
 * Checks a message group for unseen messages in one suspending call, and streams the group's
 * messages page by page as a Flow of PagingData.
 */
package app.messaging.api

import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.inAppMessaging.ClientMessageItem
import com.norvivel.tara.data.inAppMessaging.UnseenCheckDto
import kotlinx.coroutines.flow.Flow

interface InAppMessagingRepository {
    suspend fun checkUnseen(groupCode: String): ApiResponseWrapperExtra<UnseenCheckDto>

    fun getAllMessages(groupCode: String): Flow<PagingData<ClientMessageItem>>
}
