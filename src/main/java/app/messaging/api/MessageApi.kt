/*
 * Declares the Retrofit endpoints for in-app messages: a paged list fetch for a group code, and a
 * check for unseen messages in a group, both called from a coroutine.
 */
package app.messaging.api

import com.norvivel.tara.data.inAppMessaging.MessageListResponseDto
import com.norvivel.tara.data.inAppMessaging.UnseenCheckDto
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {

    @GET("messageapp/api/v1/client/all/list")
    suspend fun fetchMessageList(
        @Query("groupCode") groupCode: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): MessageListResponseDto

    @GET("messageapp/api/v1/client/unseen/check")
    suspend fun checkUnseen(
        @Query("groupCode") groupCode: String
    ):UnseenCheckDto
}
