package com.norvivel.tara.features.account

import android.app.Application
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import com.norvivel.tara.data.giftCard.GiftCardRepositoryImpl
import com.norvivel.tara.features.StubSession
import com.norvivel.tara.features.await
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeViewModel
import giftcard.GiftCardApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Activating a gift card by its scratch code: a code the server doesn't know shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftCodeActivationTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not expected: ${m.name}") } as T

    @Test
    fun anUnknownScratchCodeShowsTheServersReason() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gift-test", 0)
        val viewModel = ActivationGiftCodeViewModel(prefs, GiftCardRepositoryImpl(session.api(GiftCardApi::class.java)), unused<ProfileRepository>(), unused<ConfigRepository>())
        viewModel.activationGiftCode(session.mobile, "0013542419", session.mobile, "NO-SUCH-CODE")
        assertEquals("The scratch code is not valid", viewModel.errorResult.await())
    }
}
