package com.norvivel.tara.features.account

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.session.api.SessionApi
import com.norvivel.tara.R
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import com.norvivel.tara.data.activeSession.ActiveSessionRepositoryImpl
import com.norvivel.tara.features.StubSession
import com.norvivel.tara.features.activeSession.ActiveSessionAdapter
import com.norvivel.tara.features.activeSession.ActiveSessionViewModel
import com.norvivel.tara.features.await
import dates.formatTimestamp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in devices list: the server's sessions shown as rows, a row tap reporting its session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActiveSessionsTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    @Test
    fun sessionsAreListedWithTheirLastLoginAndOpenOnTap() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("sessions-test", 0).apply { edit().putString("mobile", session.mobile).commit() }
        val viewModel = ActiveSessionViewModel(ActiveSessionRepositoryImpl(session.api(SessionApi::class.java)), prefs)
        viewModel.getAllActiveSessions()
        val sessions = viewModel.activeSessionsResult.await()!!
        assertEquals(listOf(true), sessions.map { it.currentSession })

        var tapped: Pair<Int, ActiveSessionItemDto>? = null
        val adapter = ActiveSessionAdapter { position, item -> tapped = position to item }
        adapter.submitList(sessions)
        val holder = adapter.createViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.Theme_Tara)), 0)
        adapter.bindViewHolder(holder, 0)
        val row = holder.itemView
        assertEquals(
            " آخرین ورود " + sessions[0].deviceRefreshTokenCreateTime!!.formatTimestamp(true),
            row.findViewById<android.widget.TextView>(R.id.tvDateTime).text.toString()
        )
        row.findViewById<android.view.View>(R.id.rootItemActiveSession).performClick()
        assertEquals(0 to sessions[0], tapped)
    }

    @Test
    fun timestampsShowAsSolarHijriDates() {
        val nowruz1403 = java.util.GregorianCalendar(2024, 2, 20, 12, 30).timeInMillis
        assertEquals("1403/01/01", nowruz1403.formatTimestamp(false))
        assertEquals("1403/01/01 - 12:30", nowruz1403.formatTimestamp(true))
    }
}
