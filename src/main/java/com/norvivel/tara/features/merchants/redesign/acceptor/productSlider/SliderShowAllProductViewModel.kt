/*
 * Serves the paged product list of one slider to the fragment, cached in a scope this view model
 * owns, and cancels that scope when the view model is cleared.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.productSlider

import app.api.merchant.AcceptorsApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class SliderShowAllProductViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {

    val job: Job = Job()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Each call wraps the repository flow in a new cache, so two calls for the same slider id give
     * two separate caches in scope.
     */
    fun getSliderProducts(sliderId: Long): Flow<PagingData<SliderProductItem>> {
        return acceptorsRepository.getSliderProducts(sliderId)
            .cachedIn(scope)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
