/*
 * Turnover data source that pages through the remote API and keeps turnover rows in Room. Network
 * pages come from getAllTurnover, which wraps TurnoverApi.getTurnoverPage. Local rows are read and
 * deleted by account through TurnoverDao, while saving goes through the TaraDatabase accessor.
 */
package com.norvivel.tara.data.turnover

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import turnover.storage.TurnoverApi
import turnover.storage.TurnoverDao
import turnover.storage.TurnoverRemoteSource

class TurnoverRepositoryImpl(
    private val api: TurnoverApi,
    private val turnoverDao: TurnoverDao,
    private val taraDatabase: TaraDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), TurnoverRemoteSource {
    override suspend fun getAllTurnover(
        pageNo: Int,
        accountNumber: String
    ): ApiResponseWrapper<TurnoverResponseDto> {
        // call(dispatcher) comes from the base class; it runs the request on the given dispatcher,
        // which is IO by default, and yields the ApiResponseWrapper result.
        return call(dispatcher) {
            api.getTurnoverPage(
                accountNumber = accountNumber,
                pageNo = pageNo,
                pageSize = TURNOVER_PAGE_SIZE
            )
        }
    }

    override suspend fun fetchTurnovers(
        accountNumber: String
    ): List<TurnoverLocal> {
        return turnoverDao.findByAccountNumber(accountNumber)
    }

    override suspend fun saveTurnovers(turnovers: List<TurnoverLocal>?) {
        // A null list writes nothing, and an empty list is passed on to insertAll.
        turnovers?.let {
            // Inserts through the database's turnoverDto() accessor rather than the injected
            // turnoverDao.
            taraDatabase.turnoverDto().insertAll(it)
        }
    }

    suspend fun deleteTurnovers(accountNumber: String?) {
        turnoverDao.deleteByAccountNumber(accountNumber)
    }

    companion object {
        /**
         * Every page request asks for 50 items, whatever pageNo is.
         */
        const val TURNOVER_PAGE_SIZE = 50
    }
}
