package com.norvivel.tara.features.home

import android.hardware.Sensor
import android.hardware.SensorManager
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.Wallets
import com.warrenstrange.googleauth.GoogleAuthenticator
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Home's shake: the device's accelerometer, as home registers for it, shaken over the wallet card opens its payment barcode. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun aShakeOverTheWalletCardOpensItsPaymentBarcode() {
        // The device has an accelerometer, which home's view listens to from its creation.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val home = Home("09121110041")
        home.select("00")
        // The detector listens a second after it starts, skips its first samples, then takes three strong ones in a row as a shake.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val gravity = List(5) { floatArrayOf(0f, 0f, 9.8f) }
        val shake = listOf(30f, -30f, 30f).map { floatArrayOf(it, 0f, 9.8f) }
        for (values in gravity + shake) sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build())
        val sheet = home.shown<AccountBarcodeBottomSheet>()
        val wallet = Wallets.mainAccount(home.mobile)
        fun code() = sheet.binding.code.text.toString().replace(" ", "")
        home.until("the code") { code().matches(Regex("tara:${wallet.accountNumber}\\d{6}")) }
        assertTrue(GoogleAuthenticator().authorize(wallet.secretInfo.key, code().takeLast(6).toInt()))
        home.close()
    }
}
