package com.norvivel.tara.features.merchants

import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.redesign.profile.AcceptorProductFilterSortBottomSheet
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragmentArgs
import com.norvivel.tara.features.merchants.redesign.profile.adapters.ProfileProductPagingAdapter
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A brand's profile lists its products; a tapped one opens the brand's product list, whose sort sheet's Apply lists the dearest first. */
@RunWith(RobolectricTestRunner::class)
class BrandProductSortTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theSortSheetsApplyListsTheDearestFirst() {
        AppBackend.signIn()
        val main = startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.brandProfileFragment, BrandProfileFragmentArgs(103).toBundle())
        main.shown<BrandProfileFragment>().binding!!.rvProducts.tap(0)
        val search = main.shown<AcceptorProductSearchFragment>().binding!!
        fun prices() = (search.rvProducts.adapter as ProfileProductPagingAdapter).snapshot().items.map { it.finalAmount!! }
        until("the brand's products") { prices().size == 4 }
        search.rvFilterOptions.tap(1)
        val sheet = main.shown<AcceptorProductFilterSortBottomSheet>().binding
        sheet.radioButtonMax.performClick()
        sheet.btnApply.performClick()
        until("the dearest first") { prices().size == 4 && prices() == prices().sortedDescending() }
        main.finish()
    }
}
