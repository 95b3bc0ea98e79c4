/*
 * Backs product search inside one acceptor's profile. It pages products from SearchRepository,
 * records the price range reported by the paging source, and keeps a search history that can be
 * filtered, added to and deleted from. Each searchHistory call posts a trimmed query to
 * historyQuery, and switchMap then re-subscribes to the repository's history with a
 * case-insensitive contains filter. Paged flows are cached in a private IO scope whose job is
 * cancelled in onCleared, while history writes run in viewModelScope.
 */
package com.norvivel.tara.features.merchants.redesign.profile.products

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.data.search.SearchRepository

class AcceptorProductSearchViewModel(
    val prefs: SharedPreferences,
    private val searchAcceptorsRepository: SearchRepository
) :
    BaseViewModel() {

    var searching = false
    private val historyQuery = MutableLiveData("")
    /**
     * switchMap drops the previous repository source on each new query, so observers only see the
     * list filtered by the latest query.
     */
    var searchHistoryResult: LiveData<List<ProductSearchHistoryDto>> = historyQuery.switchMap { query ->
        searchAcceptorsRepository.fetchProductSearchHistory().map { list -> list.filter { it.query.contains(query, true) } }
    }

    /** Narrows the shown history to the entries that contain the typed text. */
    fun searchHistory(query: String?) = historyQuery.postValue(query.orEmpty().trim())
    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)
    var shouldUpdateFacet = true

    /** The price range of the latest results, as (max, min). */
    val priceMetadata = MutableStateFlow(Pair<Long?, Long?>(null, null))

    fun getProductList(
        query: String = "",
        acceptorId: Long,
        facetFilters: String?,
        sorts: String?
    ): Flow<PagingData<ProfileProductItem>> {
        // A missing mobileId falls back to 0L, which is passed to the repository unchanged.
        val mobileId = prefs.getLong("mobileId", 0L)
        val sort = sorts ?: ""
        // A null facet filter is replaced by a wide price facet, so the request carries a price
        // filter either way.
        val facets = facetFilters ?: "price:1 TO 100000000000"
        // The returned flow is cached in scope, so later collectors share the loaded pages until
        // onCleared cancels job.
        return searchAcceptorsRepository.getAcceptorProfilePagingProducts(
            query, sort, mobileId, acceptorId,
            facets
        ) { maxPrice, minPrice ->
            // Keep the price range of the latest results for the filter UI; a page without one
            // keeps the previous range.
            if (minPrice != null && maxPrice != null) {
                priceMetadata.value = maxPrice to minPrice
            }
        }.cachedIn(scope)
    }

    /**
     * Stamps the entry with the current time in milliseconds and writes it on the IO dispatcher.
     */
    fun addSearchHistory(query: String) = viewModelScope.launch(Dispatchers.IO) {
         searchAcceptorsRepository.addProductSearchHistory(
            ProductSearchHistoryDto(query, System.currentTimeMillis())
        )
    }

    fun deleteSearchHistory(query: String) = viewModelScope.launch(Dispatchers.IO) {
        searchAcceptorsRepository.deleteProductSearchHistory(query)
    }

    override fun onCleared() {
        // Cancelling job stops the paging cache held in scope, which viewModelScope's own
        // cancellation does not cover.
        job.cancel()
        super.onCleared()
    }
}
