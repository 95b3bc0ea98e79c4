package com.norvivel.tara.features.club

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.GeneralSingleton
import com.norvivel.tara.databinding.ItemClubBinding
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.merchantPaid
import com.norvivel.tara.features.profile.AppProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The points a purchase earned show as the club's score; an event within the score is bought and its receipt shows. */
@RunWith(RobolectricTestRunner::class)
class CustomerClubTest : ScreenTest() {
    @Test
    fun thePointsOfAPurchaseBuyAnEventWithinThem() {
        start("09121110039")
        merchantPaid("09121110039", 200_000)
        // The app opened again after the purchase: the user's points are fetched anew.
        close()
        start("09121110039")
        nav.navigate(R.id.profileFragment)
        screen<AppProfileFragment> { it.binding?.tvScore?.text?.contains("20") == true }.binding!!.constraintClub.tap()
        val club = screen<CustomerClubFragment> { (it.clubAdapter?.itemCount ?: 0) == 3 && it.binding?.tvScore?.text?.toString() == "20" }
        val rows = (0 until 3).map { ItemClubBinding.bind(club.binding!!.rvClubItem.row(it)) }
        // The lottery costs 10 points, the cinema 25, the donation 5.
        assertEquals(listOf(true, false, true), rows.map { it.btnBuy.isEnabled })
        rows[0].btnBuy.tap()
        val reward = screen<CustomerClubRewardBottomSheet>()
        reward.binding.tvConfirm.tap()
        until("receipt") { reward.binding.tvTrace.text.isNotEmpty() }
        assertEquals(10L, GeneralSingleton.score)
    }
}
