/*
 * Confirms or rejects a transaction, each with a Unit-wrapped result. It also gives a paged
 * transaction search stream for a query and a mobile number.
 */
package app.transactions.api

import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.flow.Flow
import com.norvivel.tara.data.transactions.ConfirmTransactionRequestDto
import com.norvivel.tara.data.transactions.DisConfirmTransactionRequestDto
import com.norvivel.tara.data.transactions.TransactionDto

interface TransactionRepository {
    suspend fun confirmTransaction(dto: ConfirmTransactionRequestDto): ApiResponseWrapper<Unit>
    suspend fun disConfirmTransaction(dto: DisConfirmTransactionRequestDto): ApiResponseWrapper<Unit>
    /**
     * This is not a suspend function; it returns a Flow at once, and the pages load as the Flow is
     * collected.
     */
    fun getSearchResultStream(query: String, mobile: String): Flow<PagingData<TransactionDto>>
}
