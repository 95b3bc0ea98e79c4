/*
 * Holds the relative endpoint paths for bill services. Each one is built by prefixing rootPath, so
 * changing rootPath moves every endpoint at once.
 */
package com.norvivel.tara.data.bill

class BillApiUrls {
    companion object {
        const val rootPath = "bill/api"
        const val getAllBillsTypes = "$rootPath/bill-type/v1/all"
        const val billInquiry = "$rootPath/inquiry/v1"
        const val telephoneInquiry = "$rootPath/inquiry/v1/telephone"
        const val billPayment = "$rootPath/payment/v1"
        const val getAllFavoritesBills = "$rootPath/favorite-bills/v1/all"
        const val deleteBill = "$rootPath/favorite-bills/v1/delete/{id}"
    }
}
