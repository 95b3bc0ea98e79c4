/*
 * Holds filter state that the filter sheets share through activityViewModels, so the values
 * outlive each sheet.
 */
package com.norvivel.tara.features.merchants.redesign.search.productFilter

import androidx.lifecycle.ViewModel

class ProductFilterSharedViewModel : ViewModel() {
    var sort = ""
    var sortTitle = ""
    var acceptorProductSort = ""
    var applyFiltersFragment = false
    var minAmount: Long = 1L
    /**
     * Defaults to 100000000000; the price sheet rounds anything above 100000000 down to 100000000
     * for its slider.
     */
    var maxAmount: Long = 1000000000L * 100
    var selectedMinAmount: Long? = null
    var selectedMaxAmount: Long? = null

    var originalTagKey = ""
    var secondaryTagKey = ""

    /**
     * Restores the defaults for the sort and amount fields only; sortTitle, applyFiltersFragment
     * and both tag keys keep their values.
     */
    fun resetData() {
        sort = ""
        acceptorProductSort = ""
        minAmount = 1L
        maxAmount = 1000000000L * 100
        selectedMinAmount = null
        selectedMaxAmount = null
    }
}
