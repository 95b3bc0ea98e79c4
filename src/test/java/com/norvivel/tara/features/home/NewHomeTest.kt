package com.norvivel.tara.features.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.home.newDesign.serviceOptions.ServiceOptionAdapter
import com.norvivel.tara.features.payments.Wallets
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

    /** A new user's BNPL card, whose scoring step the server has not assigned, shows the credit request; its button asks the server and opens the progress at the step it answered. Back on the new home, a swipe brings in the wallet card, whose service options show and whose purchase option opens the wallet's barcode. */
    @Test
    fun theBnplCardsCreditRequestOpensTheProgressAndTheWalletCardShowsItsServices() {
        val home = Home("09121110001")
        home.nav.navigate(R.id.home_new_dest)
        val card = home.shown<NewHomeFragment>().binding!!.accountCardComponent
        home.until("the credit request") { card.binding.stateContainer.getChildAt(0) == card.layoutRequestBnplBinding.root }
        card.layoutRequestBnplBinding.btnGetCredit.performClick()
        val progress = home.shown<BNPLProgressFragment>()
        assertEquals("REQUESTED" to "0", progress.navArgs.step to progress.navArgs.bnplType)
        home.activity.onBackPressedDispatcher.onBackPressed()
        val again = home.shown<NewHomeFragment>().binding!!.accountCardComponent
        // The finger moves from right to left to bring in the next card, the wallet (the server's second account).
        val slider = again.binding.cardSlider
        home.until("the slider laid out") { slider.childCount > 0 }
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, dt: Long) =
            MotionEvent.obtain(t, t + dt, action, x, slider.height / 2f, 0).also { slider.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, slider.width * 0.9f, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, slider.width * (0.9f - 0.08f * i), i * 30L)
        touch(MotionEvent.ACTION_UP, slider.width * 0.1f, 330)
        val list = again.binding.listServiceOptions
        fun row() = (list.adapter as? ServiceOptionAdapter)?.currentList?.indexOfFirst { it.name == "purchase" } ?: -1
        home.until("the wallet's service options shown") { list.isShown && row() >= 0 && list.findViewHolderForAdapterPosition(row()) != null }
        list.findViewHolderForAdapterPosition(row())!!.itemView.findViewById<View>(R.id.imgServiceOptions).performClick()
        home.until("the barcode") { home.nav.currentDestination?.id == R.id.accountBarcodeBottomSheet }
        assertEquals(Wallets.mainAccount(home.mobile).accountNumber, home.shown<AccountBarcodeBottomSheet>().args.accountInfo.accountNumber)
        home.close()
    }
}
