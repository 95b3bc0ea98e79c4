package app.purchase.api

import com.norvivel.tara.data.purchaseDetails.PurchaseDetailsResponseDto
import zf.GET
import zf.Path

interface PurchaseDetailsService {

    /**
     * Both ids fill path segments; invoiceId is sent as its decimal text.
     */
    @GET("club/ellazo/v1/user/purchase/{purchaseId}/invoice/{invoiceId}")
    suspend fun getPurchaseDetails(
        @Path("purchaseId") purchaseId: String,
        @Path("invoiceId") invoiceId: Int
    ): PurchaseDetailsResponseDto
}
