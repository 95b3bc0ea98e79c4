package com.norvivel.tara.features.bnpl

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.UserFlow
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import com.norvivel.tara.features.userScoring.otp.TransactionResultBottomSheet
import com.norvivel.tara.features.userScoring.questions.QuestionsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A BNPL credit requested from home's invite service: the gift sheet, the progress, the questions and the credit bureau's code, to the credit the server grants, shown on home's credit card. */
@RunWith(RobolectricTestRunner::class)
class BnplRequestFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun anAuthorizedUserAnswersTheQuestionsAndTheBureausCodeAndSeesTheCreditOnHome(): Unit = UserFlow { AppBackend.authorize("09121110305") }.use { user ->
        user.homeService("00", "inviteFriends")
        val gift = user.shown(BnplGiftBottomSheet::class.java)
        user.tap(gift.binding.btnRequestBnpl)
        // The progress fetched the request's step and moved on to its questions.
        val questions = user.shown(QuestionsFragment::class.java)
        assertEquals("0", user.nav.getBackStackEntry(R.id.bNPLProgressFragment).arguments!!.getString("bnplType"))
        val pager = questions.binding!!.viewPagerQuestion as ViewPager
        user.until("the questions") { (pager.adapter?.count ?: 0) == 3 }
        for (page in 0 until 3) {
            user.until("question ${page + 1}") { pager.currentItem == page }
            user.layout(pager)
            val answers = pager.getChildAt(page).findViewById<RecyclerView>(R.id.rvAnswer)
            user.tap(user.row(answers, 2))
        }
        val otp = user.shown(ScoringOtpFragment::class.java)
        user.until("the bureau's code") { AppBackend.server.log().any { it.startsWith("SMS to 09121110305: your credit bureau code") } }
        otp.binding!!.pinView.setText(AppBackend.server.log().last { it.startsWith("SMS to 09121110305: your credit bureau code") }.substringAfter("code is "))
        user.tap(otp.binding!!.btnConfirm)
        user.until("the credit") { "credit of 90000000 assigned to 09121110305" in AppBackend.server.log() }
        user.tap(user.shown(TransactionResultBottomSheet::class.java) { otp.childFragmentManager }.requireView().findViewById(R.id.btnOk))
        // Home's credit card shows the credit once its balance is refreshed by a tap on its label (the first commit reloads accounts only at the PIN step).
        user.tab(R.id.homeFragment)
        val home = user.homeCard({ it.groupCode == "400" })
        fun card() = home.binding!!.cardSlider.findViewHolderForAdapterPosition(home.currentPosition)?.itemView as AccountCardView?
        user.tap(card()!!.binding.balanceLabel)
        user.until("the credit on home's card") { card()?.binding?.balanceValue?.text.toString() == "90,000,000" }
    }
}
