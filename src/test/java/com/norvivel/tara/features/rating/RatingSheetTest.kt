package com.norvivel.tara.features.rating

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.rating.CancellationRatingBody
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rating sheet shows the last unrated purchase; closing it without a star tells the server the rating was declined. */
@RunWith(RobolectricTestRunner::class)
class RatingSheetTest {
    @Test
    fun closingWithoutAStarCancelsTheRating() {
        val sent = CopyOnWriteArrayList<Any?>()
        val activity = startMain(module {
            viewModel { RatingViewModel(api { name, args -> check(name == "cancellationRating"); sent += args[0]; ApiResponseWrapper.Success(Unit) }) }
        })
        ViewModelProvider(activity)[AuthorizationSharedViewModel::class.java].lastUnScoredPurchaseResponse =
            LastUnScoredPurchaseResponse(null, "R-7", null, null, "Shop", null, null)
        activity.findNavController(R.id.navHostFragment).navigate(R.id.ratingBottomSheet)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<RatingBottomSheet>().single()
        assertEquals("Shop", sheet.binding.tvStoreName.text.toString())
        sheet.dismiss()
        val end = System.currentTimeMillis() + 5_000
        while (sent.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf(CancellationRatingBody("R-7")), sent)
    }
}
