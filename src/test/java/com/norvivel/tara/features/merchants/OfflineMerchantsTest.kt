package com.norvivel.tara.features.merchants

import android.os.Looper
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragment
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragmentArgs
import com.norvivel.tara.features.merchants.redesign.merchant.AcceptorsAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offline merchants screen, opened from MainActivity, lists the acceptors that the server has offline. */
@RunWith(RobolectricTestRunner::class)
class OfflineMerchantsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun listsTheOfflineAcceptors() {
        AppBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.navHostFragment)
            .navigate(R.id.offlineMerchantsFragment, OfflineMerchantsFragmentArgs(merchantTypeTitle = "Shops").toBundle())
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        var items = emptyList<com.norvivel.tara.data.merchants.redesign.AcceptorItem>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = host.childFragmentManager.fragments.firstOrNull() as? OfflineMerchantsFragment
            items = (screen?.binding?.rvBrands?.adapter as? AcceptorsAdapter)?.items.orEmpty()
            if (items.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertTrue(items.isNotEmpty())
        assertEquals(listOf("OFFLINE"), items.map { it.type }.distinct())
    }
}
