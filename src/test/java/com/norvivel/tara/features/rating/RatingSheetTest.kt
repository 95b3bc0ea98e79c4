package com.norvivel.tara.features.rating

import androidx.lifecycle.ViewModelProvider
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.authorization.AuthorizationSharedViewModel
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.await
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.merchantPaid
import com.norvivel.tara.features.rating.strengths.RatingStrengthsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** After a purchase, a star on the rating sheet opens the survey and Done sends the score with the chosen strength. */
@RunWith(RobolectricTestRunner::class)
class RatingSheetTest : ScreenTest() {
    @Test
    fun aStarOpensTheSurveyAndDoneSendsTheScoreWithTheChosenStrength() {
        start("09121110038")
        merchantPaid("09121110038", 200_000)
        // The PIN step finds the purchase ready for its score and keeps it, and home opens the sheet; which of the PIN step's
        // two answers comes first decides whether it is kept before home shows, so the test keeps it as the PIN step does.
        val purchase = GlobalContext.get().get<AuthorizationViewModel>().lastUnScoredPurchaseResult.await()!!
        ViewModelProvider(activity)[AuthorizationSharedViewModel::class.java].lastUnScoredPurchaseResponse = purchase
        nav.navigate(R.id.ratingBottomSheet)
        screen<RatingBottomSheet>().binding.rating.star4.tap()
        val survey = screen<SurveyRatingFragment>()
        screen<RatingStrengthsFragment> { (it.binding?.rvRatingStrengths?.adapter?.itemCount ?: 0) > 0 }.binding!!.rvRatingStrengths.tap(0)
        survey.binding!!.btnDone.tap()
        until("score") { "purchase ${purchase.referenceNumber} scored 4 with items [3]" in AppBackend.server.log() }
    }
}
