/*
 * Lists a mobile number's active sessions and ends one session by its id, returning no payload.
 */
package app.session.api

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto

interface FavoritesRepository {
    suspend fun getAllActiveSessions(mobile: String): ApiResponseWrapper<List<ActiveSessionItemDto>>
    suspend fun deactivateSession(sessionId: Long): ApiResponseWrapper<Unit>
}
