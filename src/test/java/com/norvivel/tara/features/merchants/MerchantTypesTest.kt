/*
 * Checks that the merchant types screen lists what the stored configuration holds and that a
 * picked type opens its offline merchants. Before the activity starts, the test fetches all
 * configs from the backend, keeps the merchants group, and saves it through ConfigRepository. The
 * rows must then show the titles in priority order, and tapping the second row must navigate with
 * that type's title as an argument.
 */
package com.norvivel.tara.features.merchants

import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.config.db.ConfigRepository
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The merchant types that the server's configuration gives, listed from Room; a picked type opens its offline merchants. */
@RunWith(RobolectricTestRunner::class)
class MerchantTypesTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun listsTheConfiguredTypesAndOpensThePickedOne() {
        val config = GlobalContext.get().get<ConfigRepository>()
        // The fetch runs on the IO dispatcher and blocks the test until the types are saved. If
        // the result is anything but Success, the cast throws and the test fails here.
        val types = runBlocking(Dispatchers.IO) {
            val all = (config.getAllAppConfigs("app", 896, "android") as ApiResponseWrapper.Success).value
            // Each config's key is written into its DTO's type, and the list is sorted by
            // priority; this order is the one the rows must show.
            all.filter { it.group == "merchants" }.map { c -> (c.value as MerchantTypeDto).also { it.type = c.key } }
                .sortedBy { it.priority }.also { config.saveMerchantTypesInfo(it) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.merchantTypesFragment)
        lateinit var rows: RecyclerView
        // rows is captured inside the wait once the view exists. childCount counts only the
        // attached rows, so all types must be laid out at once.
        until("the types' rows") { activity.findViewById<RecyclerView?>(R.id.rvMerchantsType)?.also { rows = it }?.childCount == types.size }
        assertEquals(types.map { it.title }, (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.merchantTitle).text.toString() })
        // The second row is tapped so the check compares against types[1].
        rows.tap(1)
        until("the picked type") { nav.currentDestination?.id == R.id.offlineMerchantsFragment }
        // The title is read from the back stack entry's arguments, which are asserted non-null,
        // through the generated args class.
        assertEquals(types[1].title, OfflineMerchantsFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).merchantTypeTitle)
    }
}
