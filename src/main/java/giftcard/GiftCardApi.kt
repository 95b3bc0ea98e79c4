/*
 * Suspend Retrofit calls for gift cards: the Shahkar check of a mobile against a national code,
 * activating a gift code, and the purchase history.
 */
package giftcard

import com.norvivel.tara.data.giftCard.ActivationGiftCodeBody
import com.norvivel.tara.data.giftCard.ActivationGiftCodeResponse
import com.norvivel.tara.data.giftCard.GiftCardApiUrls
import com.norvivel.tara.data.giftCard.HistoryGiftCardsDto
import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GiftCardApi {
    /**
     * Mobile and national code are sent as path segments, filling the {mobile} and {nationalCode}
     * placeholders.
     */
    @GET(GiftCardApiUrls.shahkarCheck)
    suspend fun shahkarCheck(@Path("mobile") mobile: String, @Path("nationalCode") nationalCode: String): ShahkarCheckDto

    /**
     * The activation body is serialized by the Retrofit converter.
     */
    @POST(GiftCardApiUrls.activationGiftCard)
    suspend fun activationGiftCode(@Body body: ActivationGiftCodeBody): ActivationGiftCodeResponse

    @GET(GiftCardApiUrls.historyGiftCard)
    suspend fun getHistoryGiftCards(): HistoryGiftCardsDto
}
