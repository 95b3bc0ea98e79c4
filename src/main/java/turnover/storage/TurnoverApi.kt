/*
 * Retrofit call for one page of an account's turnovers: the account number goes into the URL path,
 * and the page number and page size go into the query.
 */
package turnover.storage

import com.norvivel.tara.data.turnover.TurnoverApiUrls
import com.norvivel.tara.data.turnover.TurnoverResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TurnoverApi {
    @GET(TurnoverApiUrls.turnoversUrl)
    suspend fun getTurnoverPage(
        @Path("accountNumber") accountNumber: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): TurnoverResponseDto
}
