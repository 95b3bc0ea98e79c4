/*
 * Loads one shopping centre's details and prepares its merchants for display.
 * getShoppingCenterDetails calls the acceptors API on the IO dispatcher and posts a successful
 * response to detailsResult. A failure goes to the base class's handleFailureExtra and posts
 * nothing. The fragment calls getManipulatedItemsForTags on each posted response and gets back new
 * items whose tags field holds readable text instead of JSON.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.AcceptorListingTag
import com.norvivel.tara.data.merchants.redesign.AcceptorTagDeserializer
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterDetailsResponse
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api.merchant.AcceptorsApi

internal class ShoppingCenterDetailsViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {

    /**
     * Written from a background coroutine, so it is only set through postValue; the public
     * LiveData view keeps callers from posting to it.
     */
    private val _detailsResult = SingleLiveEvent<ShoppingCenterDetailsResponse>()
    var detailsResult: LiveData<ShoppingCenterDetailsResponse> = _detailsResult

    // Parses each item's JSON tag array and joins the tags into one display string.
    fun getManipulatedItemsForTags(items: ArrayList<ShoppingCenterMerchantItem>): List<ShoppingCenterMerchantItem> {
        val tempItems: MutableList<ShoppingCenterMerchantItem> = mutableListOf()
        for (acceptorListingItem: ShoppingCenterMerchantItem in items) {
            // The tags field is parsed as a JSON array of AcceptorListingTag with the custom
            // deserializer, and the titles are joined with ", ". A null title adds an empty entry,
            // so titles A and null give "A, ".
            val tags: String =
                GsonBuilder().apply {
                    serializeNulls()
                    registerTypeAdapter(
                        AcceptorListingTag::class.java,
                        AcceptorTagDeserializer()
                    )
                }.create()
                    .fromJson(acceptorListingItem.tags, Array<AcceptorListingTag>::class.java)
                    .toList()
                    .joinToString(", ") { it.title.orEmpty() }
            // A fresh item is built instead of changing the input, and the input list itself is
            // left unmodified.
            tempItems.add(
                ShoppingCenterMerchantItem(
                    title = acceptorListingItem.title,
                    icon = acceptorListingItem.icon,
                    tags = tags,
                    cashbackPercent = acceptorListingItem.cashbackPercent,
                    address = acceptorListingItem.address,
                    phone = acceptorListingItem.phone
                )
            )
        }
        return tempItems
    }

    fun getShoppingCenterDetails(itemId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val apiData: ApiResponseWrapperExtra<ShoppingCenterDetailsResponse> =
                acceptorsRepository.getShoppingCenterDetails(itemId)
            ) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(apiData)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _detailsResult.postValue(apiData.value)
                }
            }
        }
    }
}
