package app.cashout

import com.norvivel.tara.data.cashOut.CashOutFinalizeRequestDto
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto
import com.norvivel.tara.data.cashOut.CashOutRequestDto
import com.norvivel.tara.data.cashOut.CashOutResponseDto
import zf.BodyParam
import zf.HttpPost
import zf.Path2

interface CashOutApi {

    /**
     * accountNumber fills the {accountNumber} placeholder in the path.
     */
    @HttpPost("club/ellazo/v1/cash-out/account/{accountNumber}")
    suspend fun cashOut(
        @Path2("accountNumber") accountNumber: String,
        @BodyParam cashOutRequestDto: CashOutRequestDto
    ): CashOutResponseDto

    /**
     * The finalize call is addressed by uid, not by account number.
     */
    @HttpPost("club/ellazo/v1/cash-out/{uid}/finalize")
    suspend fun cashOutFinalize(
        @Path2("uid") uid: String,
        @BodyParam cashOutFinalizeRequestDto: CashOutFinalizeRequestDto
    ): CashOutFinalizeResponseDto
}
