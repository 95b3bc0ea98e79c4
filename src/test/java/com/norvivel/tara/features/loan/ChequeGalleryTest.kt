/*
 * Takes an authorized user from a chosen loan plan to the cheque hub with LoanFlowTest.planChosen,
 * then feeds a generated JPEG in as the gallery's answer through Robolectric's shadow content
 * resolver. The Sayad number screen is tried first with fifteen digits and then with sixteen. The
 * result is not read from a screen: the app's own LoanService, taken from Koin, is asked for the
 * loan's current status.
 */
package com.norvivel.tara.features.loan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.loan.api2.LoanService
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A cheque loan's warranty from the amount step's Start: a cheque picked from the gallery is uploaded, then its Sayad number is registered with the server. */
@RunWith(RobolectricTestRunner::class)
class ChequeGalleryTest {
    /**
     * The stub backend starts once for the class and stops after its last test, so every test
     * shares one server and its log.
     */
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aChequePickedFromTheGalleryIsUploadedAndItsNumberRegistered(): Unit = UserFlow { AppBackend.authorize("09123000021") }.use { user ->
        user.tap(LoanFlowTest.planChosen(user, "09123000021", "CHEQUE").binding!!.btnLoanRequest)
        val hub = user.shown(ChequeHubFragment::class.java)
        // The device's photo picker gives a JPEG of a blank cheque.
        val picture = Uri.parse("content://com.android.providers.media.photopicker/media/1")
        // A real 640×300 bitmap compressed at quality 90 gives bytes that decode as a JPEG.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(640, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The supplier builds a fresh stream on each open, so the app can read the picture more
        // than once.
        shadowOf(user.activity.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(jpeg) }
        user.tap(hub.binding!!.btnChooseFromGallery)
        // Robolectric only records the started picker intent, so the test delivers RESULT_OK with
        // the picture's Uri to that same intent.
        shadowOf(user.activity).receiveResult(shadowOf(user.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        user.tap(user.shown(ChequePreviewGalleryFragment::class.java).binding!!.btnOk)
        val number = user.shown(CheckNumberFragment::class.java)
        number.binding!!.etCode.setText("123456789012345")
        user.tap(number.binding!!.btnContinue)
        // Fifteen digits are refused with a dialog and the same screen stays, so its field is
        // typed again with sixteen.
        assertEquals(true, user.dialogTexts().contains("The Sayad number has 16 digits"))
        number.binding!!.etCode.setText("1234567890123456")
        user.tap(number.binding!!.btnContinue)
        user.until("the number registered") { user.nav.currentDestination?.id != R.id.chequeRegisterFragment2 }
        // The call runs on Dispatchers.IO, off the test's main thread; the Success cast on the
        // next line throws if the server answered with an error.
        val status = runBlocking(Dispatchers.IO) { GlobalContext.get().get<LoanService>().getCustomerCurrentStatusLoan("0012345679", 1, "31") }
        assertEquals("WARRANTY_CHECK_SUCCESS", (status as ApiResponseWrapperExtra.Success).value.customerReportB2CV1?.status)
    }
}
