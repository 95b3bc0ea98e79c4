/*
 * Retrofit endpoint that fetches details for one purchase invoice, with both ids placed in the URL
 * path.
 */
package app.purchase.api

import com.norvivel.tara.data.purchaseDetails.PurchaseDetailsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path

interface PurchaseDetailsService {

    @GET("club/ellazo/v1/user/purchase/{purchaseId}/invoice/{invoiceId}")
    suspend fun getPurchaseDetails(
        @Path("purchaseId") purchaseId: String,
        @Path("invoiceId") invoiceId: Int
    ): PurchaseDetailsResponseDto
}
