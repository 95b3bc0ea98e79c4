/*
 * Lists a user's active sessions and deactivates one by id. Each request is forwarded to
 * SessionApi through the inherited call helper, which runs it on the given dispatcher (IO by
 * default) and returns the result wrapped in ApiResponseWrapper.
 */
package com.norvivel.tara.data.activeSession

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.session.api.FavoritesRepository
import app.session.api.SessionApi

class ActiveSessionRepositoryImpl(
    private val api: SessionApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), FavoritesRepository {
   /**
    * The mobile number is passed unchanged to the API request.
    */
   override suspend fun getAllActiveSessions(mobile: String): ApiResponseWrapper<List<ActiveSessionItemDto>> {
        return call(dispatcher) { api.getAllActiveSessions(mobile) }
    }

    override suspend fun deactivateSession(sessionId: Long): ApiResponseWrapper<Unit> {
        return call(dispatcher) { api.deactivateSession(sessionId) }
    }

}
