package com.norvivel.tara.features.home

import android.os.Looper
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's best-acceptors row from MainActivity, laid out in the pull-to-refresh box's scroll: a tapped acceptor opens its brand profile. */
@RunWith(RobolectricTestRunner::class)
class HomeAcceptorTapTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aTappedBestAcceptorOpensItsBrandProfile() {
        AppBackend.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.home_new_dest)
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<NewHomeFragment>().singleOrNull()
        while (shown()?.binding == null && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(10) }
        val list = shown()!!.binding!!.rvAcceptors
        var row = list.findViewHolderForAdapterPosition(0)
        while ((row == null || list.adapter !is androidx.recyclerview.widget.ListAdapter<*, *>) && System.currentTimeMillis() < end) {
            main.idle(); Thread.sleep(10)
            row = list.findViewHolderForAdapterPosition(0)
        }
        val first = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.first() as com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
        row!!.itemView.performClick()
        main.idle()
        assertEquals(R.id.brandProfileFragment, nav.currentDestination?.id)
        assertEquals(first.id, nav.currentBackStackEntry?.arguments?.getLong("id"))
    }
}
