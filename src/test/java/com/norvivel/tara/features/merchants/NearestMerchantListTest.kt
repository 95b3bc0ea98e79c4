/*
 * Binds rows of the nearest-merchants adapter directly, without any screen or server, so their
 * labels can be checked in isolation. Two items go in: one with a distance and a cashback
 * percentage, and one whose distance is "-" and whose cashback is empty. Each row is inflated and
 * bound by hand, and clicking a row has to hand its own item to the adapter's click callback.
 */
package com.norvivel.tara.features.merchants

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.features.merchants.redesign.map.adapters.NearestMerchantAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The nearest-merchants list under the map: distance and cashback labels, and the row click. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NearestMerchantListTest {
    /**
     * Builds an item whose title is "Shop" plus its id and which has fixed coordinates; only the
     * distance and the named cashbackPercentage vary, and the other fields are null.
     */
    private fun merchant(id: Long, distance: String?, cashback: String?) = NearestMerchantItem(
        id, "Shop $id", null, null, null, null, "35.7", "51.4", null, null, null, null,
        distance, null, null, null, null, null, null, null, cashbackPercentage = cashback
    )

    @Test
    fun rowsShowDistanceAndCashbackOnlyWhenGivenAndReportTheTappedMerchant() {
        // The app theme is wrapped around the application, so the row layout's theme attributes
        // resolve when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tara)
        var tapped: NearestMerchantItem? = null
        // The click callback stores the item it receives, so the test can check which row reported
        // the tap.
        val adapter = NearestMerchantAdapter { tapped = it }
        val near = merchant(1, "350 m", "5")
        // "-" as the distance and an empty cashback both count as absent, and the assertions below
        // expect both labels to be hidden.
        val unknown = merchant(2, "-", "")
        adapter.submitList(listOf(near, unknown))
        // One holder is created per position, with a plain FrameLayout as its parent and view type
        // 0, and is bound to that position.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }

        assertEquals(2, adapter.itemCount)
        assertEquals("Shop 1", rows[0].findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.distance).visibility)
        assertEquals("350 m", rows[0].findViewById<TextView>(R.id.distance).text.toString())
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.cashback).visibility)
        // Only containment is checked, so the label may put formatting such as a percent sign
        // around the number.
        assertEquals(true, rows[0].findViewById<TextView>(R.id.cashback).text.contains("5"))
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.distance).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.cashback).visibility)

        rows[1].performClick()
        // assertSame checks identity: the callback must get the very item that was submitted, not
        // an equal copy.
        assertSame(unknown, tapped)
    }
}
