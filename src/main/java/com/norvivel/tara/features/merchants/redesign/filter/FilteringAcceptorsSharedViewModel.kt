/*
 * Holds the merchant filter state for one activity, shared through activityViewModels with the
 * filter dialog, and turns that state into a FilterRequestDto for each page of results.
 * getAcceptorList or filterStateOnSelectTagFromMore set what is being listed. The dialog sets the
 * FiltersItem fields and the selected cities, and createFilterRequest reads them all on every
 * call. resetAllFilters clears only the user's choices, so the listing itself stays in place.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.redesign.FilterRequestDto
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.profile.AccountDto

class FilteringAcceptorsSharedViewModel : ViewModel() {


    /**
     * A non-null item means that filter is on, and the dialog checks each switch from this.
     */
    var onlineFilter: FiltersItem? = null
    var offlineFilter: FiltersItem? = null
    var cashbackFilter: FiltersItem? = null
    var cardFilter: FiltersItem? = null

    var selectedCardViewModel: AccountDto? = null
    var city: CityDto? = null
    var merchantFilterData: String? = null
    var merchantFilterRootType: String? = null
    var accessibleType: String? = null
    var cashback: Boolean? = null
    var fromTag: Boolean = false
    var title = ""
    var key = ""
    var cardName = ""
    var groupCode: String = ""
    var onlineAcceptors: String = ""
    var offlineAcceptors: String = ""


    var allSelectedCities : MutableList<CityDto> = mutableListOf()

    val allItems: MutableList<CityDto> = arrayListOf()
    var originalTagKey = ""
    var isFilterApplied = false
    var filterOpened = false
    val citIds: List<Int> = arrayListOf()

    val filtersTotalEvent: ArrayList<FiltersItem> = arrayListOf()

    /**
     * accessibleType: if offline and online both have data, it is null (no restriction). If only
     * offline has data it is "local", if only online it is "online", and if neither it is null.
     * cashback is true when a cashback filter is set and null otherwise, never false.
     */
    fun createFilterRequest(page: Int) = FilterRequestDto(
        pageNo = page,
        filterData = merchantFilterData,
        filterRootType = merchantFilterRootType,
        groupCode = groupCode.ifEmpty { null },
        accessibleType = if ((offlineFilter?.data
                ?.isNotEmpty() == true) && (onlineFilter?.data?.isNotEmpty() == true)
        ) null
        else if (offlineFilter?.data?.isNotEmpty() == true) "local"
        else if (onlineFilter?.data?.isNotEmpty() == true) "online"
        else null,
        citIds = allSelectedCities.takeIf {
            // An empty selection sends null rather than an empty list, and each city id is
            // converted with toInt.
            it.isNotEmpty()
        }?.map { it.id.toInt() } as? ArrayList<Int>,
        cashback = if (cashbackFilter != null) true else null
    )


    /**
     * originalTagKey keeps the tag key apart from merchantFilterData, which later calls may
     * overwrite.
     */
    fun filterStateOnSelectTagFromMore(tag: TagItem) {
        originalTagKey = tag.key
        merchantFilterRootType = "MERCHANT_CATEGORIES"
        merchantFilterData = tag.key
        title = tag.name
    }

    /** The acceptors list opened next shows filterData under the root type (a section, a category). */
    fun getAcceptorList(filterData: String, requestMode: String, title: String? = null) {
        merchantFilterData = filterData
        merchantFilterRootType = requestMode
        // A null title keeps the previous one.
        title?.let { this.title = it }
    }

    /**
     * A null merchantFilterData gives false.
     */
    fun isMerchantTypeCashBack() = merchantFilterData == "MOST_CASHBACK"

    /**
     * merchantFilterData, the root type, the title and the flags are left as they are, so the list
     * being filtered does not change.
     */
    fun resetAllFilters() {
        cardFilter = null
        selectedCardViewModel = null
        onlineFilter = null
        cashbackFilter = null
        offlineFilter = null
        city = null
        // Cleared in place, so the fragment passes this same, now empty, list object to its city
        // adapter.
        allSelectedCities.clear()
        allItems.clear()
        groupCode = ""
    }
}
