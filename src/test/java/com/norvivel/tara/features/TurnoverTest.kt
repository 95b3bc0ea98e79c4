package com.norvivel.tara.features

import android.app.Application
import android.content.Context
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.turnover.TurnoverLocal
import com.norvivel.tara.data.turnover.TurnoverResponseDto
import com.norvivel.tara.features.turnover.TurnoverViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import turnover.storage.TurnoverRemoteSource

/** Turnover pages: stored on success, the stored ones shown when the first page fails, paging stops at the total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TurnoverTest {
    private fun line(id: Int) = TurnoverLocal(id, "A1", 100L * id, "CREDIT", 1, 1000, "t$id", "1400/01/01", 0, 0)

    private class Source(var online: Boolean) : TurnoverRemoteSource {
        val stored = mutableListOf<TurnoverLocal>()
        val pages = mutableListOf<Int>()
        override suspend fun fetchTurnovers(accountNumber: String) = stored.filter { it.accountNumber == accountNumber }
        override suspend fun getAllTurnover(page: Int, accountNumber: String): ApiResponseWrapper<TurnoverResponseDto> {
            pages += page
            return if (online) ApiResponseWrapper.Success(TurnoverResponseDto(2, 60, "", List(if (page == 0) 50 else 10) { TurnoverLocal(page * 50 + it, accountNumber, 1, "CREDIT", 1, 1, "", "", 0, 0) }))
            else ApiResponseWrapper.Failure(ApiError.NetworkFailure)
        }
        override suspend fun saveTurnovers(turnovers: List<TurnoverLocal>?) { stored += turnovers.orEmpty() }
    }

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("turnover", Context.MODE_PRIVATE)

    @Test
    fun pagesAreStoredAndShownOfflineAndPagingStopsAtTheTotal() {
        val source = Source(online = true)
        val model = TurnoverViewModel(prefs, source)
        model.getAllTurnovers("A1", 0)
        assertEquals(50, model.allTurnoverResult.await()!!.items!!.size)
        assertNotEquals(0L, model.lastUpdateValue)
        model.getAllTurnovers("A1", 1)
        assertEquals(10, model.allTurnoverResult.await()!!.items!!.size)
        model.getAllTurnovers("A1", 2)
        assertEquals(listOf(0, 1), source.pages)

        source.stored.add(line(99))
        source.online = false
        val offline = TurnoverViewModel(prefs, source)
        offline.getAllTurnovers("A1", 0)
        assertEquals(61, offline.allTurnoverLocalResult.await()!!.size)
        assertEquals(false, offline.notScroll)
        offline.getAllTurnovers("A1", 1)
        assertEquals(ApiError.NetworkFailure, offline.responseError.await()!!.apiError)
    }
}
