package com.norvivel.tara.features.account

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.dispatch.UserApiService
import com.norvivel.tara.R
import com.norvivel.tara.features.StubSession
import com.norvivel.tara.features.accountManagement.AccountManagementAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Account management: the main wallet can't be hidden; switching another account off asks to hide it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountManagementTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    @Test
    fun onlyOtherAccountsCanBeHidden() = runBlocking {
        val accounts = session.api(UserApiService::class.java).getBaseInfo(session.mobile).accountData!!
        val asked = mutableListOf<Pair<String, String>>()
        val adapter = AccountManagementAdapter { account, hidden -> asked += account.groupCode.toString() to hidden }
        adapter.submitList(accounts)
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tara))
        val switches = accounts.indices.map { i ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }.itemView.findViewById<CompoundButton>(R.id.switch_show_card)
        }
        val main = accounts.indexOfFirst { it.groupCode == "0" || it.groupCode == "00" }
        assertEquals(true to false, switches[main].isChecked to switches[main].isEnabled)
        val other = accounts.indices.first { it != main }
        switches[other].isChecked = false
        switches[other].isChecked = true
        assertEquals(listOf(accounts[other].groupCode to "true", accounts[other].groupCode to "false"), asked)
    }
}
