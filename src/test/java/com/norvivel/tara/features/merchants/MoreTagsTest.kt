package com.norvivel.tara.features.merchants

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagSharedViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** More categories: the tags shown are the shared ones; a tapped tag becomes the acceptor filter and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class MoreTagsTest {
    @Test
    fun aTappedTagBecomesTheCategoryFilter() {
        val activity = startMain(module { })
        fun tag(id: Long, key: String, name: String) = TagItem(id, name, key, "", "", "", "", null)
        ViewModelProvider(activity)[MoreTagSharedViewModel::class.java].tags.addAll(listOf(tag(1, "Food", "Food"), tag(2, "Fashion_and_clothing", "Clothes")))
        val nav = activity.findNavController(R.id.navHostFragment)
        val opener = nav.currentDestination?.id
        nav.navigate(R.id.moreTagFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvMoreTag)
        fun row(i: Int): View = list.run {
            scrollToPosition(i)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(i)!!.itemView
        }
        assertEquals(2, list.adapter!!.itemCount)
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val filter = ViewModelProvider(activity)[FilteringAcceptorsSharedViewModel::class.java]
        assertEquals(listOf("MERCHANT_CATEGORIES", "Fashion_and_clothing", "Fashion_and_clothing", "Clothes"),
            listOf(filter.merchantFilterRootType, filter.merchantFilterData, filter.originalTagKey, filter.title))
        assertEquals(opener, nav.currentDestination?.id)
    }
}
