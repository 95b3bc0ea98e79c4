package com.norvivel.tara.features.merchants

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.db.ConfigRepository
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.features.AppBackend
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
import org.robolectric.Shadows.shadowOf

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
        val types = runBlocking(Dispatchers.IO) {
            val all = (config.getAllAppConfigs("app", 896, "android") as ApiResponseWrapper.Success).value
            all.filter { it.group == "merchants" }.map { c -> (c.value as MerchantTypeDto).also { it.type = c.key } }
                .sortedBy { it.priority }.also { config.saveMerchantTypesInfo(it) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.merchantTypesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.findViewById<RecyclerView>(R.id.rvMerchantsType)
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (rows.childCount == types.size) break; Thread.sleep(20) }
        assertEquals(types.map { it.title }, (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.merchantTitle).text.toString() })
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.offlineMerchantsFragment, nav.currentDestination?.id)
        assertEquals(types[1].title, OfflineMerchantsFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).merchantTypeTitle)
    }
}
