package com.norvivel.tara.features

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.db.ConfigRepository
import app.discount.api.DiscountApi
import app.dispatch.UserApiService
import com.norvivel.tara.appUtilities.util.NetworkHandler
import com.norvivel.tara.data.discount.DiscountCodesRepositoryExtraImpl
import com.norvivel.tara.data.discount.DiscountCodesRepositoryImpl
import com.norvivel.tara.features.accountBarcode.AccountBarcodeViewModel
import com.norvivel.tara.features.accountBarcode.DiscountSheetScreen
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The barcode sheet's discount check: no code on the wallet, then the enabled code's card, then disabled; back leaves the discount screen first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountBarcodeTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    @Test
    fun theWalletsEnabledCodeIsShownAndDisabled() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigRepository::class.java)) { _, _, _ -> MutableLiveData<Any>() } as ConfigRepository
        val api = session.api(DiscountApi::class.java)
        val model = AccountBarcodeViewModel(config, app.getSharedPreferences("p", Context.MODE_PRIVATE), DiscountCodesRepositoryImpl(api), NetworkHandler(app))
        val wallet = session.api(UserApiService::class.java).getBaseInfo(session.mobile).accountData!!.first()

        model.onCheckDiscountCodeClickedAction(wallet.accountNumber)
        assertEquals(DiscountSheetScreen.NOT_DISCOUNT_ACTIVATED, model.currentSheetScreen.await())

        val enable = DiscountConfirmEnableViewModel(DiscountCodesRepositoryExtraImpl(api))
        enable.enableDiscountCode(1, wallet.contractId!!.toLong())
        assertEquals(true, enable.enableCodeResult.await())
        model.onCheckDiscountCodeClickedAction(wallet.accountNumber)
        assertEquals("10% off your first purchases", model.discountInfo.await()!!.discountTitle)

        model.onDisableActivatedDiscountCode()
        assertEquals(null, model.discountInfo.await())
        assertEquals(true, model.onPrevButtonClickedAction())
        assertEquals(false, model.onPrevButtonClickedAction())
    }
}
