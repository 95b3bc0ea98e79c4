/*
 * Declares Retrofit suspend endpoints that list a mobile number's active sessions and deactivate
 * one session by id, with each path placeholder filled from the parameter annotated with its name.
 */
package app.session.api

import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SessionApi {
    @POST("club/ellazo/v1/user/sessions/{sessionId}/deactivate")
    suspend fun deactivateSession(@Path("sessionId") sessionId: Long)

    @GET("club/ellazo/v1/user/{mobile}/sessions")
    suspend fun getAllActiveSessions(@Path("mobile") mobile: String): List<ActiveSessionItemDto>
}
