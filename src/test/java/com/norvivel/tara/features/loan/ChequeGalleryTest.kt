package com.norvivel.tara.features.loan

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.api.UploadService
import app.loan.api2.LoanService
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.auth.UploadFileResponseDto
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureSharedViewModel
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryViewModel
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A cheque picked from the gallery is uploaded, its document registered, and the cheque-number step opens. */
@RunWith(RobolectricTestRunner::class)
class ChequeGalleryTest {
    @Test
    fun theConfirmedPictureIsUploadedAndRegisteredBeforeTheNumberStep() {
        val registered = mutableListOf<List<Any?>>()
        val uploads = api<UploadService> { name, _ ->
            check(name == "uploadFile"); ApiResponseWrapper.Success(UploadFileResponseDto("doc-9", "https://files/doc-9", "image", 10))
        }
        val loans = api<LoanService> { name, args -> check(name == "uploadFileStep2"); registered += args; ApiResponseWrapperExtra.Success(null) }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gallery", 0)
            .apply { edit().putString("nationalCode", "0012345678").commit() }
        val activity = startMain(module {
            viewModel { ChequePreviewGalleryViewModel(prefs, uploads, loans) }
            viewModel { CheckNumberViewModel(prefs, uploads, loans) }
        })
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ViewModelProvider(activity)[ChequePictureSharedViewModel::class.java].finalImageData = jpeg.toByteArray()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.chequePictureResultGalleryFragment)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        host.fragments.filterIsInstance<ChequePreviewGalleryFragment>().single().binding!!.btnOk.performClick()
        val end = System.currentTimeMillis() + 30_000
        while (nav.currentDestination?.id != R.id.chequeRegisterFragment2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(R.id.chequeRegisterFragment2, nav.currentDestination?.id)
        assertEquals(listOf(listOf<Any?>("0012345678", "", "", "", "doc-9", "https://files/doc-9", "")), registered)
    }
}
