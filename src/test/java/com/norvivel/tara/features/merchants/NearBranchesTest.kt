package com.norvivel.tara.features.merchants

import branches.NearBranchesViewModel
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** The branches map's search (its view model from Koin): the server's branches of that acceptor within the searched range. */
@RunWith(RobolectricTestRunner::class)
class NearBranchesTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun findsTheAcceptorsBranchesAroundTheCamera() {
        val branchesMap = GlobalContext.get().get<NearBranchesViewModel>()
        branchesMap.fetchNearBranches("100", 35.6997, 51.3380, 10)
        val branches = branchesMap.nearMerchantsListFlow.await().orEmpty()
        assertTrue(branches.isNotEmpty())
        assertEquals(listOf(100L), branches.map { it.acceptorId }.distinct())
        assertTrue(branches.all { abs(it.lat.toDouble() - 35.6997) < 0.1 })
    }
}
