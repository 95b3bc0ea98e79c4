/*
 * Declares the single search event a filter sheet can raise, and a view model that emits such
 * events and loads the tag list. getAllTags fetches on Dispatchers.IO and, on success, stores the
 * list in tagsLocal and posts it to tagResult.
 */
package com.norvivel.tara.features.merchants.redesign.search.productFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.TagItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent

/** What a filter sheet asks of the search; the search screen reruns on the sheet's result. */
sealed interface ProductFilterEvent
object ExecuteSearch : ProductFilterEvent

class ProductFilterSortSheetViewModel(private val acceptorsRepository: AcceptorsApi) :
    BaseViewModel() {
    private val _tagResult = SingleLiveEvent<List<TagItem>>()
    var tagResult: LiveData<List<TagItem>> = _tagResult
    /**
     * Null until the first successful fetch; after that it keeps the last list for direct reads
     * without observing tagResult.
     */
    var tagsLocal: List<TagItem>? = null
    private val _event = SingleLiveEvent<ProductFilterEvent>()
    val event: LiveData<ProductFilterEvent> = _event

    /**
     * The lambda is evaluated right away, and its result is set as the next one-shot event.
     */
    fun onEvent(event: () -> ProductFilterEvent) = _event.setValue(event())

    /**
     * The call runs on Dispatchers.IO, so the result is posted rather than set. tagsLocal is
     * assigned before the post, so an observer of tagResult finds it already filled.
     */
    fun getAllTags() = viewModelScope.launch(Dispatchers.IO) {
        when (val response = acceptorsRepository.getAllTags()) {
            is ApiResponseWrapperExtra.Success -> {
                tagsLocal = response.value.tagObjectList
                _tagResult.postValue(response.value.tagObjectList)
            }

            is ApiResponseWrapperExtra.Failure -> {
                // failures leave the tag list unchanged
            }
        }
    }
}
