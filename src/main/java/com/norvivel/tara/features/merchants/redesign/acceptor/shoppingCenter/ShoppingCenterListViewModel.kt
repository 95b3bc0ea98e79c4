/*
 * Supplies the paged shopping centre list from the acceptors API, cached in a scope of its own so
 * fetched pages are shared across collectors. Each call builds a new cached flow, and the scope's
 * Job is cancelled in onCleared, which ends every flow it holds.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.api.merchant.AcceptorsApi
import kotlinx.coroutines.Job

internal class ShoppingCenterListViewModel(
    private val acceptorsRepository: AcceptorsApi,
) : BaseViewModel() {

    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    fun getShoppingCenterList(provinceName: String? = null): Flow<PagingData<ShoppingCenterItem>> =
        acceptorsRepository.getShoppingCenterList(provinceName)
            .cachedIn(scope)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
