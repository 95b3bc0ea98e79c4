/*
 * Fetches one purchase's details, looked up by its string purchase id and its int invoice id.
 */
package app.purchase.api

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.purchaseDetails.PurchaseDetailsResponseDto

interface ProfileRepository {
    suspend fun getPurchaseDetails(purchaseId: String, invoiceId: Int): ApiResponseWrapper<PurchaseDetailsResponseDto>
}
