package com.norvivel.tara.features.account

import android.app.Application
import dates.formatTimestamp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in devices' last-login times: shown as Solar Hijri dates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActiveSessionsTest {
    @Test
    fun timestampsShowAsSolarHijriDates() {
        val nowruz1403 = java.util.GregorianCalendar(2024, 2, 20, 12, 30).timeInMillis
        assertEquals("1403/01/01", nowruz1403.formatTimestamp(false))
        assertEquals("1403/01/01 - 12:30", nowruz1403.formatTimestamp(true))
    }
}
