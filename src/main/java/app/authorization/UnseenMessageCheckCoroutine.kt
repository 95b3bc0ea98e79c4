/*
 * Asks the messaging repository for the unread count for the given group codes and posts it to
 * unseenCount. On failure the count is left as it was.
 */
package app.authorization

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.inAppMessaging.UnseenCheckDto
import com.norvivel.tara.features.authorization.AuthorizationViewModel

suspend fun AuthorizationViewModel.checkUnseenMessage(groupCodes: String) {
    val res = inAppMessagingRepository.checkUnseen(groupCodes)
    when (res) {
        is ApiResponseWrapperExtra.Success -> {
            unseenCount.postValue((res.value as UnseenCheckDto).unread)
        }
        is ApiResponseWrapperExtra.Failure -> {

        }
    }
}
