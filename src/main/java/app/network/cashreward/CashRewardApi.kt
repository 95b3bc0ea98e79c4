/*
 * Retrofit API with one suspending GET that fetches a page of profit details, using page and page
 * size as path segments.
 */
package app.network.cashreward

import com.norvivel.tara.data.cashReward.CashRewardResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CashRewardApi {

    @GET("club/ellazo/v1/profit/detail/{page}/{page-size}")
    suspend fun getProfitDetail(
        @Path("page") page: Int,
        @Path("page-size") pageSize: Int,
    ): CashRewardResponse
}
