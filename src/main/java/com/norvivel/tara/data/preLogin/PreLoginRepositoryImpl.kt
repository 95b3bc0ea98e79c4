/*
 * Implements PreLoginRepository by forwarding the sections, slider-with-products and tags requests
 * from PreLoginApi to the inherited call helper.
 */
package com.norvivel.tara.data.preLogin

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import prelogin.PreLoginApi
import prelogin.PreLoginRepository

class PreLoginRepositoryImpl(
    private val api: PreLoginApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PreLoginRepository, BaseRepositoryDelegation() {
    /**
     * Each method passes call the dispatcher, which is Dispatchers.IO unless injected, along with
     * its one API request.
     */
    override suspend fun getSections() = call(dispatcher) { api.getSections() }
    override suspend fun getSliderWithProducts() =
        call(dispatcher) { api.getSliderWithProducts() }

    override suspend fun getTags() = call(dispatcher) { api.getTags() }
}
