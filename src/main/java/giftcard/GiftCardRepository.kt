/*
 * Repository contract for the gift card calls; each answer comes back as an
 * ApiResponseWrapperExtra carrying success or failure.
 */
package giftcard

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.giftCard.ActivationGiftCodeBody
import com.norvivel.tara.data.giftCard.ActivationGiftCodeResponse
import com.norvivel.tara.data.giftCard.HistoryGiftCardsDto
import com.norvivel.tara.data.giftCard.ShahkarCheckDto

interface GiftCardRepository {
    /**
     * Used by the recipient screen before a purchase goes on.
     */
    suspend fun shahkarCheck(mobile: String, nationalCode: String): ApiResponseWrapperExtra<ShahkarCheckDto>

    suspend fun activationGiftCode(body: ActivationGiftCodeBody): ApiResponseWrapperExtra<ActivationGiftCodeResponse>

    suspend fun getHistoryGiftCards(): ApiResponseWrapperExtra<HistoryGiftCardsDto>
}
