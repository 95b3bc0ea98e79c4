/*
 * Fetches an acceptor listing and banners through AcceptorsApi and posts the results to the UI as
 * LiveData events. getAcceptorListing posts Loading, runs the request on an IO-backed scope, and
 * on success records the paging totals and posts one list with the VIP acceptors ahead of the page
 * items. Each item's tags JSON is flattened into a comma-separated percent string. Banners load on
 * viewModelScope, and startAutoScroll drives a banner slider until it leaves the window.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import com.google.gson.GsonBuilder
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.data.merchants.redesign.AcceptorListingResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorListingTag
import com.norvivel.tara.data.merchants.redesign.AcceptorTagDeserializer
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.FilterRequestDto
import java.io.Reader
import java.io.StringReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.observer.SingleLiveEvent

class AcceptorListingViewModel(private val acceptorsRepository: AcceptorsApi) : BaseViewModel() {
    /**
     * This job parents the IO scope, so cancelling it in onCleared also cancels any listing
     * request still running.
     */
    val job: Job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)

    private val _acceptorListingResult = SingleLiveEvent<Response>()
    var acceptorListingResult: LiveData<Response> = _acceptorListingResult

    private val _bannerListResult = SingleLiveEvent<Response>()
    var bannerListResult: LiveData<Response> = _bannerListResult

    /**
     * Both are overwritten only on a successful listing; a failure leaves the previous values in
     * place.
     */
    var totalPage: Int = 0
    var count: Int = 0

    private val _errorAcceptorListingResult = SingleLiveEvent<Boolean>()
    var errorAcceptorListingResult: LiveData<Boolean> = _errorAcceptorListingResult

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }


    fun getAcceptorListing(filterRequest: FilterRequestDto) {
        // Loading is posted before the coroutine starts, so it always comes before that request's
        // result or error event.
        _acceptorListingResult.postValue(Response.Loading)
        scope.launch {
            when (val response = acceptorsRepository.getAcceptorListing(filterRequest)) {
                is ApiResponseWrapperExtra.Failure -> {
                    // A failure is reported on the separate error event, not through
                    // acceptorListingResult.
                    _errorAcceptorListingResult.postValue(true)
                    handleFailureExtra(response)
                }

                is ApiResponseWrapperExtra.Success -> {
                    response.value.let {
                        // A response with no acceptorObjectPage sets totalPage and count to 0.
                        totalPage = it.acceptorObjectPage?.totalPage ?: 0
                        count = it.acceptorObjectPage?.totalElements ?: 0
                        // The result is rebuilt as a new AcceptorListingResponse that carries only
                        // the merged item list.
                        _acceptorListingResult.postValue(Response.SuccessResponseMessage(MessageWrapper<Any>(
                            singleData = AcceptorListingResponse(AcceptorListingPage(generateAcceptorListing(it))))))
                    }
                }
            }
        }
    }

    private fun generateAcceptorListing(acceptorListingResponse: AcceptorListingResponse): MutableList<AcceptorListingItem> {

        val vipAcceptors =
            if (acceptorListingResponse.vipAcceptorRankedViews.isNotEmpty())
                acceptorListingResponse.vipAcceptorRankedViews.map { acceptorItem ->
                    AcceptorListingItem(
                        id = acceptorItem.id,
                        icon = acceptorItem.icon,
                        brand = acceptorItem.brand,
                        tags = parseAcceptorTags(json = acceptorItem.tags),
                        satisfactionScore = acceptorItem.satisfactionScore,
                        acceptorCashback = acceptorItem.acceptorCashback,
                    )
                }
            else emptyList()

        // This yields an empty list whether the page or its items are null or empty, so it is
        // never null here.
        val featuredAcceptors =
            if (acceptorListingResponse.acceptorObjectPage?.items.isNullOrEmpty())
                emptyList() else acceptorListingResponse.acceptorObjectPage?.items?.map { item ->
                AcceptorListingItem(
                    id = item.id,
                    icon = item.icon,
                    brand = item.brand,
                    tags = parseAcceptorTags(item.tags),
                    satisfactionScore = item.satisfactionScore,
                    acceptorCashback = item.acceptorCashback,
                )
            }

        // Example: 2 VIP views and 3 page items give 5 items, with the VIP ones at indices 0 and
        // 1.
        val acceptorListingItem: MutableList<AcceptorListingItem>? =
            featuredAcceptors?.toMutableList()
        // VIP acceptors are listed before the featured ones
        acceptorListingItem!!.addAll(0, vipAcceptors)
        return acceptorListingItem
    }

    private fun parseAcceptorTags(json: String?): String {
        // Null tags are read as empty input, which makes the result below an empty string.
        val reader: Reader = StringReader(json ?: "")
        // A new Gson with the tag deserializer is built on every call, once for each listed
        // acceptor.
        val gson =
            GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(
                    AcceptorListingTag::class.java, AcceptorTagDeserializer()
                )
                .create()
        // Example: two tags with values 5 and 10 become "5%, 10%"; if Gson returns null, the
        // result is "".
        return gson.fromJson(
            reader, Array<AcceptorListingTag>::class.java
        )?.toList()?.joinToString(", ") { tag -> tag.tag_value + "%" } ?: ""
    }

    /** Moves the banner slider on by one banner every intervalMillis, back to the first after the last. */
    fun startAutoScroll(slider: RecyclerView?, intervalMillis: Long) {
        viewModelScope.launch {
            // A null slider skips the loop entirely, so nothing is scheduled.
            while (slider != null) {
                // The delay comes first, so the first move happens one full interval after the
                // call.
                delay(intervalMillis)
                // A slider whose view was destroyed is off the window, and its loop ends there.
                if (!slider.isAttachedToWindow) break
                // This local count shadows the paging field of the same name.
                val count = slider.adapter?.itemCount ?: 0
                // An empty adapter is skipped, and the loop checks again after the next interval.
                if (count == 0) continue
                // A layout manager that is not linear counts as position 0.
                val current = (slider.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                // Example: with 4 banners and position 3 visible, the slider wraps to position 0.
                slider.smoothScrollToPosition((current + 1) % count)
            }
        }
    }

    fun getBannersByType(bannerType: String) {
        // Only a success is posted; a failed banner request sends no event.
        viewModelScope.launch {
            val response = acceptorsRepository.getBannersByType(bannerType)
            if (response is ApiResponseWrapperExtra.Success) {
                _bannerListResult.postValue(Response.SuccessResponseMessage(MessageWrapper(list = response.value.bannerEntityList)))
            }
        }
    }
}
