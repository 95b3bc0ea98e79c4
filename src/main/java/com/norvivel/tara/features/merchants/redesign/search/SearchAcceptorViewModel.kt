/*
 * Backs the merchant and product search screen. It loads banners, search history, popular
 * keywords, our-suggested searches, typeahead suggestions, acceptor searches and paged product
 * searches from the repositories on IO coroutines, and reports each outcome on its own result or
 * error stream. Acceptor and product searches run on the class's own scope, cancelled in
 * onCleared; the other calls use viewModelScope. Product paging depends on call order: the first
 * successful getProducts call stores totalHits in countResult and clears isFirstTimeResult, and
 * later pages are gated against that count. Successful acceptor searches and unfiltered first
 * product pages also send an analytics event.
 */
package com.norvivel.tara.features.merchants.redesign.search

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.data.merchants.redesign.search.OurSuggestedSearchResponse
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorItem
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResponseNew
import com.norvivel.tara.data.merchants.redesign.search.SuggestionItem
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.webengage.sdk.android.WebEngage
import app.config.db.ConfigRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.remote2.MerchantsRemoteService
import app.data.search.SearchRepository

/**
 * configRepository is used only to build paramsConfigInfo; prefs is read only for the stored
 * mobileId that product searches and click reports send.
 */
class SearchAcceptorViewModel(
    configRepository: ConfigRepository,
    private val searchAcceptorsRepository: SearchRepository,
    private val merchantsRepository: MerchantsRemoteService,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    /**
     * Taken once from the config repository when the ViewModel is built; nothing in this class
     * reassigns or posts to it.
     */
    var paramsConfigInfo: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()

    /**
     * Each stream pairs a private SingleLiveEvent, which only this class posts to, with a public
     * LiveData view of it that the screen observes.
     */
    private val _popularKeywordResult = SingleLiveEvent<List<String>>()
    var popularKeywordResult: LiveData<List<String>> = _popularKeywordResult

    private val _errorPopularKeywordResult = SingleLiveEvent<Boolean>()
    var errorPopularKeywordResult: LiveData<Boolean> = _errorPopularKeywordResult

    private val _ourSuggestedSearchResult = SingleLiveEvent<List<OurSuggestedSearchResponse>>()
    var ourSuggestedSearchResult: LiveData<List<OurSuggestedSearchResponse>> =
        _ourSuggestedSearchResult

    private val _errorOurSuggestedSearchResult = SingleLiveEvent<Boolean>()
    var errorOurSuggestedSearchResult: LiveData<Boolean> = _errorOurSuggestedSearchResult

    private val _errorBannerResult = SingleLiveEvent<Boolean>()
    var errorBannerResult: LiveData<Boolean> = _errorBannerResult

    /**
     * Comes straight from the repository; addHistorySearch and deleteHistorySearch write through
     * the repository and post nothing to this stream themselves.
     */
    var historySearchResult: LiveData<List<HistorySearchDto>> =
        searchAcceptorsRepository.fetchHistorySearch()

    /**
     * Filled only by getAllAcceptorByKeywordProductSearch; failures there go to handleFailure, not
     * to an error stream.
     */
    private val _allAcceptorByKeywordProductSearchResult =
        SingleLiveEvent<List<ProductSearchAcceptorItem>>()
    var allAcceptorByKeywordProductSearchResult: LiveData<List<ProductSearchAcceptorItem>> =
        _allAcceptorByKeywordProductSearchResult

    private val _errorAcceptorSearchResult = SingleLiveEvent<Boolean>()
    var errorAcceptorSearchResult: LiveData<Boolean> = _errorAcceptorSearchResult

    /**
     * Filled by acceptorByKeywordProductSearch and acceptorByKeywordProductSearchInTag; their
     * failures post to errorAcceptorSearchResult.
     */
    private val _acceptorByKeywordProductSearchResult =
        SingleLiveEvent<List<ProductSearchAcceptorItem>>()
    var acceptorByKeywordProductSearchResult: LiveData<List<ProductSearchAcceptorItem>> =
        _acceptorByKeywordProductSearchResult

    private val _productsResult = SingleLiveEvent<ProductSearchResponseNew>()
    var productsResult: LiveData<ProductSearchResponseNew> =
        _productsResult

    private val _productsError = SingleLiveEvent<Boolean>()
    var productsError: LiveData<Boolean> = _productsError

    private val _suggestionResult = SingleLiveEvent<List<SuggestionItem>>()
    var suggestionResult: LiveData<List<SuggestionItem>> =
        _suggestionResult

    private val _errorSuggestionResult = SingleLiveEvent<Boolean>()
    var errorSuggestionResult: LiveData<Boolean> = _errorSuggestionResult

    private val _bannerResult = SingleLiveEvent<List<BannerResponseDtoV2>>()
    var bannerResult: LiveData<List<BannerResponseDtoV2>> = _bannerResult

    /**
     * A scope separate from viewModelScope: it runs the acceptor and product searches on
     * Dispatchers.IO and is cancelled only through this job.
     */
    val job: CompletableJob = Job()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Cancelling the job stops acceptor and product searches still in flight, so they don't post
     * after the screen is gone.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * count holds totalElements from the latest successful acceptor search; countResult holds
     * totalHits from the latest product search and gates further product pages.
     */
    var count: Int = 0
    var countResult: Int = 0
    /**
     * The isEmpty flags are only ever set to true in this class, never back to false, so each
     * stays true once any matching search comes back empty.
     */
    var isEmptyAcceptors: Boolean = false
    var isEmptyAcceptorsResult: Boolean = false
    var isEmptyProduct: Boolean = false
    var isEmptySuggested: Boolean = false
    var shouldShowTorob: Boolean = false
    var isSearching: Boolean = false
    var lastQuery: String? = null
    var shouldInitPriceRange = true
    var isFilterApplied = false
    var isSortApplied = false
    var isNewSearch = false
    var hideFilterOptions = false
    var isSuggestionReady = false
    var isHistoryReady = false
    var lastState: String? = null
    /**
     * isFirstTime is cleared by the acceptor searches; isFirstTimeResult is cleared by
     * getProducts, and from then on the page guard in getProducts applies.
     */
    var isFirstTime: Boolean = true
    var isFirstTimeResult: Boolean = true
    var shouldUpdateFacet: Boolean = true
    var hasSearchUrl: Boolean = false
    var suggestionSelected: Boolean = false
    var searchSubmitted: Boolean = false
    var isProductSearch: Boolean = false

    /** Whether each of the three searches is in flight; the products one also drives the loading view. */
    var suggestionsLoading: Boolean = false
    var acceptorsLoading: Boolean = false
    /**
     * Unlike the two plain flags above, this one is LiveData, set true when a product request
     * starts and false when its response arrives.
     */
    val productsLoading = MutableLiveData(false)
    /**
     * True only when both the acceptor search and the first product page came back empty.
     */
    val isResultEmpty: Boolean get() = isEmptyAcceptorsResult && isEmptyProduct
    /**
     * A null, empty or whitespace-only last query counts as blank.
     */
    val isQueryBlank: Boolean get() = lastQuery.isNullOrBlank()




    // What the redesigned search screen observes and keeps, under its own names.
    val loading: LiveData<Boolean> = showProgress
    val historySearch: LiveData<List<HistorySearchDto>> get() = historySearchResult
    val suggestionAcceptors: LiveData<List<ProductSearchAcceptorItem>> get() = allAcceptorByKeywordProductSearchResult
    val products: LiveData<ProductSearchResponseNew> get() = productsResult
    val fullscreenError: LiveData<Boolean> get() = productsError
    val searchSuggestions: LiveData<List<SuggestionItem>> get() = suggestionResult
    val filterOptions: LiveData<List<ProductFilterOption>> = SingleLiveEvent()
    val toastMessage: LiveData<Int> = SingleLiveEvent()
    val productDetail: LiveData<ProductSearchAcceptorItem> = SingleLiveEvent()
    val similarPrice: LiveData<Pair<String, String>> = SingleLiveEvent()
    val errorMessage: LiveData<String?> = SingleLiveEvent()
    private val _filterVisibility = SingleLiveEvent<Boolean>()
    val filterVisibility: LiveData<Boolean> = _filterVisibility
    private val _emptyResult = SingleLiveEvent<Unit>()
    val emptyResult: LiveData<Unit> = _emptyResult
    private val _isEndOfList = SingleLiveEvent<Boolean>()
    val isEndOfList: LiveData<Boolean> = _isEndOfList
    var isInitialLoad = true
    var isInitialSuggestedLoad = true
    var isInitialPopularLoad = true
    var isAcceptorsLastPage = false
    /**
     * Of these, only isProductsLastPage is set here, by getProducts on each successful page.
     */
    var isProductsLastPage = false
    var isSuggestionsLastPage = false
    /** Whether the product, acceptor and region searches are narrowed to the chosen cities. */
    var filterCity = false
    var acceptorFilterCity = false
    var acceptorFilterRegion = false

    /**
     * History entries are removed by their query text, not by id.
     */
    fun removeHistorySearch(item: HistorySearchDto) = deleteHistorySearch(item.query)

    /**
     * With no arguments, the banner group "banner" and key "image" are requested.
     */
    fun fetchBanners(group: String = "banner", key: String = "image") {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = merchantsRepository.allBannersV2(group, key)) {
                is ApiResponseWrapper.Success -> _bannerResult.postValue(response.value)
                is ApiResponseWrapper.Failure -> _errorBannerResult.postValue(true)
            }
        }
    }

    /**
     * City ids go out as the list's toString form, so ["3", "7"] becomes "[3, 7]"; an empty list
     * sends null, meaning no city filter.
     */
    fun acceptorByKeywordProductSearch(
        page: Int,
        keyword: String? = null,
        groupCode: String? = null,
        accessibleType: String? = null,
        cityIds: List<String> = mutableListOf()
    ) {
        showProgress(true)
        acceptorsLoading = true
        scope.launch(Dispatchers.IO) {
            val response = merchantsRepository.getAllAcceptorByKeywordProductSearch(
                page, keyword, groupCode, accessibleType,
                if (cityIds.isEmpty()) null else cityIds.toString()
            )
            // The progress indicator and acceptorsLoading are reset before the branch, so they
            // clear on success and on failure alike.
            showProgress(false)
            acceptorsLoading = false
            when (response) {
                is ApiResponseWrapper.Success -> {
                    isFirstTime = false
                    count = response.value.totalElements
                    // Only an empty page sets the empty flag; totalElements still goes to count
                    // either way.
                    if (response.value.items.isEmpty()) isEmptyAcceptorsResult = true
                    _acceptorByKeywordProductSearchResult.postValue(response.value.items)

                    // A null keyword is reported as an empty string, along with the total match
                    // count rather than this page's size.
                    submitMerchantSearchEvent(
                        keyword = keyword ?: "",
                        resultCount = response.value.totalElements
                    )
                }

                is ApiResponseWrapper.Failure -> _errorAcceptorSearchResult.postValue(true)
            }
        }
    }

    /**
     * Always asks for page 0 by keyword and tag, with no group, access type or city filter, and
     * leaves acceptorsLoading untouched.
     */
    fun acceptorByKeywordProductSearchInTag(keyword: String? = null, tag: String?) {
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response =
                merchantsRepository.getAllAcceptorByKeywordProductSearchInTag(0, keyword, tag)
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Success -> {
                    isFirstTime = false
                    count = response.value.totalElements
                    if (response.value.items.isEmpty()) isEmptyAcceptorsResult = true
                    _acceptorByKeywordProductSearchResult.postValue(response.value.items)

                    submitMerchantSearchEvent(
                        keyword = keyword ?: "",
                        resultCount = response.value.totalElements
                    )
                }

                is ApiResponseWrapper.Failure -> _errorAcceptorSearchResult.postValue(true)
            }
        }
    }

    /**
     * Sends the same request as acceptorByKeywordProductSearch, but posts to the all-acceptor
     * stream, sets isEmptyAcceptors instead, sends no analytics and passes failures to
     * handleFailure.
     */
    fun getAllAcceptorByKeywordProductSearch(
        page: Int,
        keyword: String? = null,
        groupCode: String? = null,
        accessibleType: String? = null,
        cityIds: List<String> = mutableListOf()
    ) {
        showProgress(true)
        scope.launch(Dispatchers.IO) {
            val response = merchantsRepository.getAllAcceptorByKeywordProductSearch(
                page, keyword, groupCode, accessibleType,
                if (cityIds.isEmpty()) null else cityIds.toString(),
            )
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Success -> {
                    isFirstTime = false
                    count = response.value.totalElements
                    if (response.value.items.isEmpty()) isEmptyAcceptors = true
                    _allAcceptorByKeywordProductSearchResult.postValue(response.value.items)
                }

                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }

    /**
     * The current time in milliseconds becomes the entry id. The returned Job lets callers wait
     * for the insert.
     */
    fun addHistorySearch(query: String) = viewModelScope.launch(Dispatchers.IO) {
        searchAcceptorsRepository.addHistorySearch(
            HistorySearchDto(query = query, id = System.currentTimeMillis())
        )
    }

    /**
     * Removes history entries matching this query text and returns the Job.
     */
    fun deleteHistorySearch(query: String) = viewModelScope.launch(Dispatchers.IO) {
        searchAcceptorsRepository.deleteHistorySearch(query)
    }

    /**
     * Posts the suggested-search list on success and only a true error flag on failure.
     */
    fun getOurSuggestedSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = searchAcceptorsRepository.getOurSuggestedSearch()) {
                is ApiResponseWrapperExtra.Success -> _ourSuggestedSearchResult.postValue(response.value)
                is ApiResponseWrapperExtra.Failure -> _errorOurSuggestedSearchResult.postValue(true)
            }
        }
    }

    /**
     * Only the keyword list from the response is posted.
     */
    fun getPopularKeyword() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = searchAcceptorsRepository.getPopularKeyword()) {
                is ApiResponseWrapperExtra.Success -> _popularKeywordResult.postValue(response.value.keywordList)
                is ApiResponseWrapperExtra.Failure -> _errorPopularKeywordResult.postValue(true)
            }
        }
    }

    /**
     * page is what the repository receives; pageNumberResult is used only for the guard and the
     * last-page check below. By default, prices from 1 to 100000000000 are allowed.
     */
    fun getProducts(
        page: Int,
        query: String?,
        pageNumberResult: Int,
        facetFilters: String = "price:1 TO 100000000000",
        sorts: String? = null,
        tagKey: String? = null
    ) {
        // Falls back to 0 when no mobileId was ever stored.
        val mobileId: Long = prefs.getLong("mobileId", 0L)
        // Pages hold 50 items; stop once every known result has been loaded
        if (!isFirstTimeResult && pageNumberResult.times(50) >= countResult) return
        isSearching = false
        showProgress(true)
        productsLoading.postValue(true)
        scope.launch(Dispatchers.IO) {
            when (val response = searchAcceptorsRepository.getProducts(
                query,
                page,
                mobileId,
                facetFilters,
                sorts,
                tagKey
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    productsLoading.postValue(false)
                    // Clearing this flag turns on the page guard for every later call.
                    isFirstTimeResult = false
                    // An empty page after the first one means paging has run out, not that nothing
                    // matched, so only page 0 counts as empty.
                    if (response.value.entity.results.isEmpty() && page == 0) isEmptyProduct = true
                    countResult = response.value.entity.totalHits
                    _productsResult.postValue(response.value)
                    if (response.value.entity.results.isEmpty() && page == 0) _emptyResult.postValue(Unit)
                    // The filter control is shown only when the response carries at least one
                    // facet.
                    _filterVisibility.postValue(!response.value.entity.facets.isNullOrEmpty())
                    // For example, pageNumberResult 1 with countResult 100 gives 2 * 50 = 100 >=
                    // 100, so this is the last page. pageNumberResult 0 with 120 hits gives 50 <
                    // 120, so more pages remain.
                    isProductsLastPage = (pageNumberResult + 1) * 50 >= countResult
                    _isEndOfList.postValue(isProductsLastPage)

                    // Only an unfiltered, unsorted first page is reported to analytics
                    if (page == 0 && sorts == null && facetFilters == "price:1 TO 100000000000") {
                        // The merchant count is the number of records in the "merchant_id" facet,
                        // or 0 when that facet or its records are absent.
                        val acceptorCount = response.value.entity.facets
                            ?.find { it.facetName == "merchant_id" }
                            ?.facetRecords?.size ?: 0
                        submitProductSearchEvent(
                            keyword = query ?: "",
                            resultCount = response.value.entity.totalHits,
                            matchedMerchantCount = acceptorCount
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    // On failure, both loading signals are cleared before the full-screen error
                    // flag is posted.
                    showProgress(false)
                    productsLoading.postValue(false)
                    _productsError.postValue(true)
                }
            }
        }
    }


    /**
     * Runs on viewModelScope, so cancelling job does not stop it. suggestionsLoading is cleared in
     * both branches.
     */
    fun getSuggestion(query: String?) {
        suggestionsLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = searchAcceptorsRepository.getSuggestions(query)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    suggestionsLoading = false
                    // Only sets the flag on an empty list; the empty list is still posted on the
                    // next line.
                    if (response.value.keywordList.isEmpty()) isEmptySuggested = true
                    _suggestionResult.postValue(response.value.keywordList)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    suggestionsLoading = false
                    _errorSuggestionResult.postValue(true)
                }
            }
        }
    }


    /**
     * Reports a product click with the stored mobileId. Nothing is posted back; the progress
     * indicator is switched off once the call returns.
     */
    fun productItemClick(index: String, doc: String, queryId: String, position: Int?) {
        val mobileId: Long = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            searchAcceptorsRepository.productItemClick(
                index,
                doc,
                queryId,
                position,
                mobileId
            )
            showProgress(false)
        }
    }

    /**
     * Builds the analytics payload from the search keyword and the result count, then tracks it as
     * the MERCHANT_SEARCH event.
     */
    private fun submitMerchantSearchEvent(keyword: String, resultCount: Int) {
        val analytics = WebEngage.get().analytics()
        val data = HashMap<String, Any>().apply {
            put("search-keyword", keyword)
            put("result-count", resultCount)
        }
        analytics.track("MERCHANT_SEARCH", data)
    }

    /**
     * Same payload as the merchant event, plus the number of merchants found in the product
     * facets, tracked as PRODUCT_SEARCH.
     */
    private fun submitProductSearchEvent(
        keyword: String,
        resultCount: Int,
        matchedMerchantCount: Int
    ) {
        val analytics = WebEngage.get().analytics()
        val data = HashMap<String, Any>().apply {
            put("search-keyword", keyword)
            put("result-count", resultCount)
            put("matched-merchant-count", matchedMerchantCount)
        }
        analytics.track("PRODUCT_SEARCH", data)
    }
}
