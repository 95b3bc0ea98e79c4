package com.norvivel.tara.features.club

import android.os.Looper
import androidx.navigation.findNavController
import app.config.db.ConfigRepository
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.await
import com.norvivel.tara.features.mainActivity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The club screen from MainActivity, after the authorization step stored the server's params. */
@RunWith(RobolectricTestRunner::class)
class CustomerClubTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theClubShowsTheServersLoyaltyIconAndEvents() {
        AppBackend.signIn()
        GlobalContext.get().get<AuthorizationViewModel>()
        val params = GlobalContext.get().get<ConfigRepository>().fetchParamsInfo()
        while (params.await().isNullOrEmpty()) Unit
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.customerClubFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<CustomerClubFragment>().single()
        val end = System.currentTimeMillis() + 5_000
        while (screen.clubAdapter!!.itemCount == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(AppBackend.server.baseUrl() + "static/club/loyalty.png", screen.imageUrl)
        assertEquals(screen.imageUrl, screen.clubAdapter!!.iconUrl)
        assertEquals(true, screen.clubAdapter!!.itemCount > 0)
        controller.pause().stop().destroy()
    }
}
