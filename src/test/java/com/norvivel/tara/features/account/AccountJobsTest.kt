package com.norvivel.tara.features.account

import android.os.Parcel
import android.view.View
import com.norvivel.tara.data.profile.UiInfo
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.home.postToStub
import com.norvivel.tara.features.termConditionContract.TermConditionContractFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A lender's loan contract signed from its home card: the terms accepted by the box and Continue, which the server keeps. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theContractsTermsAcceptedOnItsCardShowTheLoansServices() {
        val home = Home("09120000003", authorized = true) {
            postToStub("stub/lender/loan", """{"mobile":"09120000003","title":"Car loan","amount":4000000,"months":4}""")
        }
        home.select("loan")
        val views = home.screen.binding!!
        home.until("the signature card") { views.requestAuthDigitalSignatureContract.rootLayoutAuthDigitalSignatureContract.visibility == View.VISIBLE }
        views.requestAuthDigitalSignatureContract.btnGetCredit.performClick()
        val terms = home.shown<TermConditionContractFragment>().binding!!
        assertFalse("Continue before the box is ticked", terms.btnContinue.isEnabled)
        terms.checkbox.performClick()
        assertTrue("Continue once the box is ticked", terms.btnContinue.isEnabled)
        terms.btnContinue.performClick()
        // The accepted terms leave the screen as it is (its pop is to itself, as in the first commit): the user goes back.
        home.until("the server's answer") { terms.btnContinue.isLoading() == false }
        home.activity.onBackPressedDispatcher.onBackPressed()
        val again = home.screen.binding!!
        home.until("the loan's services") { again.accountServices.visibility == View.VISIBLE && again.requestAuthDigitalSignatureContract.rootLayoutAuthDigitalSignatureContract.visibility == View.GONE }
        home.close()
    }

    /** A payable loan card's look, parcelled as the screens' arguments are, keeps its payable flag and the number shown. */
    @Test
    fun aLoanCardsPayableFlagAndNumberSurviveItsParcel() {
        val info = UiInfo("#FFFFFF", "#00897B", "#004D40", "45", null, isPayable = true, displayNumber = "6037991234567890")
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(info, UiInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
