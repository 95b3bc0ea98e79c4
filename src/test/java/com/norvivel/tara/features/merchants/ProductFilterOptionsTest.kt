package com.norvivel.tara.features.merchants

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.features.merchants.redesign.search.adapters.ProductFilterAdapter
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The product search's sort/filter options: rows mark the chosen option, a tap reports it, a reset keeps the labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductFilterOptionsTest {
    @Test
    fun optionRowsShowSelectionAndReportTheTappedOption() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tara)
        val icon = R.drawable.ic_store_placeholder
        val cheapest = ProductFilterOption("Cheapest", "PRICE_ASC", true, icon, icon)
        val newest = ProductFilterOption("Newest", "NEWEST", false, icon, icon)
        var tapped: ProductFilterOption? = null
        val adapter = ProductFilterAdapter { tapped = it }
        adapter.submitList(listOf(cheapest, newest))
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }.itemView as TextView
        }

        assertEquals("Cheapest", rows[0].text.toString())
        assertEquals(true, rows[0].isSelected)
        assertEquals(false, rows[1].isSelected)
        rows[1].performClick()
        assertSame(newest, tapped)
    }

    @Test
    fun resetClearsTheChosenSortAndRangeButKeepsTitleAndTags() {
        val shared = ProductFilterSharedViewModel().apply {
            sort = "PRICE_ASC"; sortTitle = "Cheapest"; originalTagKey = "food"
            selectedMinAmount = 10; selectedMaxAmount = 20; maxAmount = 500
        }
        shared.resetData()
        assertEquals("", shared.sort)
        assertEquals(null, shared.selectedMinAmount)
        assertEquals(1000000000L * 100, shared.maxAmount)
        assertEquals("Cheapest", shared.sortTitle)
        assertEquals("food", shared.originalTagKey)
    }
}
