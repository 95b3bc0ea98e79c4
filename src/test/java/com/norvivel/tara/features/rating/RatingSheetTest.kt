package com.norvivel.tara.features.rating

import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.merchantPaid
import com.norvivel.tara.features.rating.strengths.RatingStrengthsFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionViewHolder
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A purchase rated from its row on the Transactions tab: a star opens the survey's strengths and Done sends the score with the chosen strength. */
@RunWith(RobolectricTestRunner::class)
class RatingSheetTest : ScreenTest() {
    @Test
    fun aPurchasesRatingSendsTheStarAndTheChosenStrength() {
        start("09121110038")
        merchantPaid("09121110038", 200_000)
        activity.findViewById<View>(R.id.transactionsFragment).tap()
        val history = screen<TransactionsHistoryFragment> { it.adapter.itemCount > 0 }
        val purchase = history.adapter.snapshot().items.first()
        (history.binding!!.transactionList.run { row(0); findViewHolderForAdapterPosition(0) } as TransactionViewHolder).binding.constraintRatingDone.tap()
        // The stars wait for the server's strengths and weak points.
        val survey = screen<SurveyRatingFragment> { it.ratingSharedViewModel.satisfactionResponse != null }
        survey.binding!!.rating.star4.tap()
        screen<RatingStrengthsFragment> { (it.binding?.rvRatingStrengths?.adapter?.itemCount ?: 0) > 0 }.binding!!.rvRatingStrengths.tap(0)
        survey.binding!!.btnDone.tap()
        until("score") { "purchase ${purchase.referenceNumber} scored 4 with items [3]" in AppBackend.server.log() }
    }
}
