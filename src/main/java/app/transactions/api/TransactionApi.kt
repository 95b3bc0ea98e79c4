/*
 * Declares the Retrofit calls for paging a mobile number's transactions and for confirming or
 * rejecting one transaction.
 */
package app.transactions.api

import com.norvivel.tara.data.transactions.ConfirmTransactionRequestDto
import com.norvivel.tara.data.transactions.DisConfirmTransactionRequestDto
import com.norvivel.tara.data.transactions.TransactionDto
import com.norvivel.tara.data.transactions.TransactionsApiUrls
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionApi {
    /**
     * The mobile number fills {mobile} in the path. Page, page size, sort and status go into the
     * query string.
     */
    @GET(TransactionsApiUrls.searchTransactionsV3)
    suspend fun fetchPurchaseReport(
        @Path("mobile") mobile: String,
        @Query("page") Page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
        @Query("status") status: String
    ): List<TransactionDto>

    /**
     * There is no return type, so a 2xx reply's body is discarded; a non-2xx reply throws an
     * HttpException.
     */
    @POST(TransactionsApiUrls.confirmTransaction)
    suspend fun confirmTransaction(@Body dto: ConfirmTransactionRequestDto)

    @POST(TransactionsApiUrls.disConfirmTransaction)
    suspend fun disConfirmTransaction(@Body dto: DisConfirmTransactionRequestDto)
}
