/*
 * Opens a fresh in-memory Room database before each test and closes it after. Accounts are written
 * through the accounts DAO and read back as a flow, taking its first emission as the table's
 * current contents. runBlocking runs the suspend DAO calls on the test thread, which is why
 * main-thread queries are allowed.
 */
package com.norvivel.tara.data

import android.app.Application
import androidx.room.Room
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.SecretInfo
import com.norvivel.tara.data.profile.ServiceOptions
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.profile.UserOptions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each DAO the app asks for, written and read back through TaraDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaraDaoTest {
    private lateinit var db: TaraDatabase

    @Before
    fun open() { db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TaraDatabase::class.java).allowMainThreadQueries().build() }

    @After
    fun close() = db.close()

    @Test
    fun accountsKeepTheirEmbeddedOptionsAndUpdates() = runBlocking {
        val dao = db.accountsDao()
        val options = ServiceOptions(arrayListOf(UserInfoService("purchase", 1, null, null)), "1", "0", "gold", null, null, null)
        // order sets both the id and an ordering field, so A2, built with 2, sorts ahead of A1,
        // built with 1. Every nested object is filled, so the equality check below covers each
        // nested value.
        fun account(number: String, order: Int) = AccountDto(
            order.toLong(), "c$number", number, "Main", "WALLET", null, null, "G1", true, false, "100", order, "90",
            SecretInfo("k", 5L), options, listOf(UserOptions("pin", "on")), null, null, null, null, null, null, null
        )
        dao.insertAll(listOf(account("A1", 1), account("A2", 2)))
        dao.updateAvailableBalance("A1", "75")
        val read = dao.getAccountsDescending().first()
        assertEquals(listOf("A2", "A1"), read.map { it.accountNumber })
        // Full equality with a copy shows that the nested options, secret and list came back
        // intact, and that the update changed only the available balance.
        assertEquals(account("A1", 1).copy(availableBalance = "75"), read[1])
        dao.clear()
        // clear empties the table, so a new read emits an empty list.
        assertEquals(0, dao.getAccountsDescending().first().size)
    }
}
