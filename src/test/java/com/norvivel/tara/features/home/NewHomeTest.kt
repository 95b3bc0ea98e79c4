package com.norvivel.tara.features.home

import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new home (no opener in the first commit but a push's link: opened by graph name from a settled home) on the stub server. */
@RunWith(RobolectricTestRunner::class)
class NewHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /** A new user's BNPL card, whose scoring step the server has not assigned, shows the credit request; its button asks the server and opens the progress at the step it answered. */
    @Test
    fun theBnplCardsCreditRequestOpensTheProgressAtTheServersStep() {
        val home = Home("09121110001")
        home.nav.navigate(R.id.home_new_dest)
        val card = home.shown<NewHomeFragment>().binding!!.accountCardComponent
        home.until("the credit request") { card.binding.stateContainer.getChildAt(0) == card.layoutRequestBnplBinding.root }
        card.layoutRequestBnplBinding.btnGetCredit.performClick()
        val progress = home.shown<BNPLProgressFragment>()
        assertEquals("REQUESTED" to "0", progress.navArgs.step to progress.navArgs.bnplType)
        home.close()
    }
}
