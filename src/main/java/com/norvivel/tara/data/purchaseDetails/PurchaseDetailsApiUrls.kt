/*
 * Holds the relative endpoint path for one purchase's invoice, with purchaseId and invoiceId
 * placeholders.
 */
package com.norvivel.tara.data.purchaseDetails

class PurchaseDetailsApiUrls {
    companion object {
        const val purchaseDetails = "club/ellazo/v1/user/purchase/{purchaseId}/invoice/{invoiceId}"
    }
}
