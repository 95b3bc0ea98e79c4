package app.network.cashreward

import com.norvivel.tara.data.cashReward.CashRewardResponse
import zf.f_2
import zf.s

interface CashRewardApi {

    /**
     * Page and page size fill the two path segments, matched by name.
     */
    @f_2("club/ellazo/v1/profit/detail/{page}/{page-size}")
    suspend fun getProfitDetail(
        @s("page") page: Int,
        @s("page-size") pageSize: Int,
    ): CashRewardResponse
}
