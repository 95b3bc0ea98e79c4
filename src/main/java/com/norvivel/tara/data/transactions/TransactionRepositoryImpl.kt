/*
 * Implements the transaction repository. The confirm and reject calls run through the inherited
 * call helper on the injected dispatcher, which defaults to IO, and return wrapped responses.
 * Search results are returned as a paged Flow backed by TransactionPagingSource.
 */
package com.norvivel.tara.data.transactions

import app.transactions.api.TransactionApi
import app.transactions.api.TransactionRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class TransactionRepositoryImpl(
    private val api: TransactionApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), TransactionRepository {
    /**
     * The paging source uses these constants both for the request size and for its end-of-list
     * check, so changing them changes paging behaviour.
     */
    companion object {
        const val NETWORK_PAGE_SIZE = 20
        const val STARTING_PAGE_INDEX = 0
    }

    override suspend fun confirmTransaction(
        dto: ConfirmTransactionRequestDto
    ): ApiResponseWrapper<Unit> = call(dispatcher) { api.confirmTransaction(dto) }

    override suspend fun disConfirmTransaction(
        dto: DisConfirmTransactionRequestDto
    ): ApiResponseWrapper<Unit> = call(dispatcher) { api.disConfirmTransaction(dto) }

    /**
     * A load of the next page starts once the list is within 5 items of the loaded end.
     */
    override fun getSearchResultStream(query: String, mobile: String): Flow<PagingData<TransactionDto>> {
        return Pager(
            PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = false
            )
        ) {
            // The factory builds a new source on each refresh, because an invalidated PagingSource
            // is not reused.
            TransactionPagingSource(query, api, mobile)
        }.flow
    }
}
