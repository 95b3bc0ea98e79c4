/*
 * Implements ParamsRepository by forwarding to ParamsApi through the inherited call helper.
 */
package com.norvivel.tara.data.params

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import params.ParamsApi
import params.ParamsRepository

class ParamsRepositoryImpl(
    private val api: ParamsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ParamsRepository, BaseRepositoryDelegation() {
    /**
     * Hands call the dispatcher, which is Dispatchers.IO unless another is injected, along with
     * the API request.
     */
    override suspend fun getParams() = call(dispatcher) { api.getParams() }
}
