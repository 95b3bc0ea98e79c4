/*
 * Voucher data access: the merchant list, a merchant's paged purchase history, buying a voucher,
 * and a Shahkar check of a mobile number and national code for a merchant.
 */
package voucher.api

import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.giftCard.ShahkarCheckDto
import com.norvivel.tara.data.voucher.PurchaseVoucherBodyDto
import com.norvivel.tara.data.voucher.PurchaseVoucherResponseDto
import com.norvivel.tara.data.voucher.VoucherHistoryItem
import com.norvivel.tara.data.voucher.VoucherMerchantsDto
import kotlinx.coroutines.flow.Flow

interface VoucherRepository {
    suspend fun getAllVoucherMerchants(): ApiResponseWrapperExtra<VoucherMerchantsDto>

    /**
     * Not suspending: it returns a paging flow that loads pages as it is collected.
     */
    fun getVoucherHistory(merchantId: String): Flow<PagingData<VoucherHistoryItem>>

    suspend fun purchaseVoucher(dto: PurchaseVoucherBodyDto): ApiResponseWrapperExtra<PurchaseVoucherResponseDto>

    suspend fun shahkarCheckV4(mobile: String, nationalCode: String, merchantId: String): ApiResponseWrapperExtra<ShahkarCheckDto>
}
