/*
 * Checks mergeServiceOptions, which combines an account's server service options with the app's
 * static service list.
 */
package app.acceptors

import android.app.Application
import com.google.gson.Gson
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The service list a contract shows: the app's static options updated by the server's, then filtered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcceptorContentMapperTest {
    /**
     * Three server services, all with status 1: loan with a UI title, gold without one, and a name
     * the static list lacks.
     */
    private fun account(shared: Boolean) = Gson().fromJson(
        """{"isShare":$shared,"serviceOptionsV3":{"service":[
            {"name":"loan","status":1,"ui":{"title":"Loans"}},{"name":"gold","status":1},{"name":"unknown","status":1}]}}""",
        AccountDto::class.java
    )

    /**
     * The static entries; in the shared case the test expects the entry whose last field is "0"
     * (gold) to be dropped.
     */
    private val static = listOf(
        UserInfoService("loan", 0, null, "1"), UserInfoService("gold", 0, null, "0"), UserInfoService("bills", 1, null, "1")
    )

    @Test
    fun serverStatusesApplyToKnownServicesAndSharedAccountsKeepOnlySharableOnes() {
        val own = AcceptorContentMapper.mergeServiceOptions(account(false), static, false)
        // The result follows the static list's order, and the unknown server service is not added.
        assertEquals(listOf("loan", "gold", "bills"), own.map { it.name })
        assertEquals("Loans", own[0].ui?.title)
        // The static input must be unchanged after the merge.
        assertEquals(0, static[0].status)

        val shared = AcceptorContentMapper.mergeServiceOptions(account(true), static, true)
        assertEquals(listOf("card_Rule", "loan", "bills"), shared.map { it.name })
        // A null static list gives an empty result.
        assertEquals(emptyList<UserInfoService>(), AcceptorContentMapper.mergeServiceOptions(account(false), null, true))
        assertNull(own[1].ui)
    }
}
