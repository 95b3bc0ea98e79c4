package com.norvivel.tara.features.authorization

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import com.webengage.sdk.android.WebEngage
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock screen: the number pad fills the PIN view, and a wrong PIN is refused and reported. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    @Test
    fun aWrongPinTypedOnThePadIsRefused() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lock", 0)
        prefs.edit().putBoolean("IS_PIN_SET", true).putString("PIN_NUMBER", "1234").commit()
        // The start-up calls never answer, so nothing but the PIN moves the screen.
        val activity = startMain(module {
            viewModel {
                AuthorizationViewModel(prefs, api { n, _ -> if (n == "fetchUserInfo") MutableLiveData(null) else COROUTINE_SUSPENDED },
                    api { _, _ -> COROUTINE_SUSPENDED }, api { _, _ -> COROUTINE_SUSPENDED }, api { _, _ -> null },
                    api { _, _ -> COROUTINE_SUSPENDED }, api { _, _ -> COROUTINE_SUSPENDED })
            }
        })
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.enterPinFragment, bundleOf("accountNumber" to "100"))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<AuthorizationFragment>().single()
        val pad = screen.binding!!.keyboardView
        listOf(R.id.key1, R.id.key2, R.id.key3).forEach { pad.findViewById<android.view.View>(it).performClick() }
        assertEquals("123", screen.binding!!.pinView.password)
        pad.findViewById<android.view.View>(R.id.key5).performClick()
        val (event, attributes) = WebEngage.get().analytics().events.last()
        assertEquals("PIN_CODE_CONFIRMED", event)
        assertEquals(mapOf("status" to false, "pinCodeTool" to "PIN_CODE"), attributes)
        assertEquals(R.id.enterPinFragment, nav.currentDestination?.id)
    }
}
