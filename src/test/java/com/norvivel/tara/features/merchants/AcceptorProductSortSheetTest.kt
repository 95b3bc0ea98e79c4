package com.norvivel.tara.features.merchants

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.profile.AcceptorProductFilterSortBottomSheet
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSortSheetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A brand's product sort sheet: the saved sort is preselected; a new choice is stored only on Apply. */
@RunWith(RobolectricTestRunner::class)
class AcceptorProductSortSheetTest {
    @Test
    fun theChosenSortIsStoredOnApplyOnly() {
        val activity = startMain(module { viewModel { ProductFilterSortSheetViewModel(api<AcceptorsApi> { _, _ -> throw UnsupportedOperationException() }) } })
        val shared = ViewModelProvider(activity)[ProductFilterSharedViewModel::class.java].apply { acceptorProductSort = "PRICE_ASC" }
        val sheet = AcceptorProductFilterSortBottomSheet()
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.binding.radioButtonMin.isChecked)
        sheet.binding.radioGroup.check(R.id.radioButtonMaxDiscount)
        assertEquals("PRICE_ASC", shared.acceptorProductSort)
        sheet.binding.btnApply.performClick()
        assertEquals("DISCOUNT_DESC", shared.acceptorProductSort)
    }
}
