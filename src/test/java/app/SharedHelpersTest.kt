/*
 * Robolectric tests of shared helpers: a live event that hands each value to a single observer,
 * the form validators, a debounced click listener, the payment URL builder and the toolbar's
 * config binding. Each test builds what it uses, and the click test moves the main looper's clock
 * forward instead of sleeping.
 */
package app

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.observer.SingleLiveEvent
import app.payment.PaymentLauncher
import app.ui.util.setSafeOnClickListener
import app.validation.InputValidator
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.Toolbar
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.appUtilities.extentions.ValidationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The shared helpers that screens' events, forms, clicks and payments rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedHelpersTest {

    /**
     * Each call makes a new owner that is already RESUMED, so an observer on it is active and gets
     * values at once.
     */
    private fun owner() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun singleLiveEventDeliversEachValueToOneObserverOnce() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()
        event.observe(owner()) { first += it }
        event.observe(owner()) { second += it }
        event.value = "go"
        // This observer is registered after the value was set, and it must not receive "go" again.
        event.observe(owner()) { first += "late $it" }
        // The test does not check which of the two earlier observers gets the value, only that
        // exactly one delivery happened in total.
        assertEquals(listOf("go"), first + second)
    }

    @Test
    fun formChecks() {
        // Persian digits and the +98 prefix are both accepted; a ten-digit number starting with 08
        // is not.
        assertTrue(InputValidator.isValid("۰۹۱۲۱۲۳۴۵۶۷", ValidationType.PHONE))
        assertTrue(InputValidator.isValid("+989121234567", ValidationType.PHONE))
        assertFalse(InputValidator.isValid("0812123456", ValidationType.PHONE))
        // Changing only the last digit makes the code invalid, and a code made of one repeated
        // digit is rejected.
        assertTrue(InputValidator.isValidNationalCode("0499370899"))
        assertFalse(InputValidator.isValidNationalCode("0499370898"))
        assertFalse(InputValidator.isValidNationalCode("1111111111"))
        // The function is named for failure: false means the IBAN passes, and changing the final
        // digit makes it fail.
        assertFalse(InputValidator.isInvalidIban("IR820540102680020817909002"))
        assertTrue(InputValidator.isInvalidIban("IR820540102680020817909003"))
        // Persian digits are read, and the separators and trailing unit text are ignored.
        assertEquals(1234567L, InputValidator.parseAmount("۱,۲۳۴,۵۶۷ ریال"))
        assertEquals("09121234567", InputValidator.formatPhoneNumber("+989121234567"))
    }

    @Test
    fun safeClickDropsARepeatWithinTheInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        // With an interval of 1000 ms, the immediate second click is dropped and the click 1001 ms
        // later counts, so the total is 2.
        view.setSafeOnClickListener(1000) { clicks++ }
        view.performClick()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun paymentPageCarriesUserAndReference() {
        // Username and then refNumber are appended to the given base as query parameters.
        assertEquals(
            "https://ipg.test/pay?username=u1&refNumber=r9",
            PaymentLauncher.buildPaymentUrl("https://ipg.test/pay", "u1", "r9")
        )
    }

    @Test
    fun toolbarShowsAScreensConfig() {
        val toolbar = Toolbar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tara))
        var backs = 0
        // The first icon is the start icon and counts taps; one end icon is configured, so the
        // end-icons layout should hold one view.
        toolbar.setConfig(ToolbarConfig(IconDefinition(0, null) { backs++ }, "Bills", icons = listOf(IconDefinition(0, null) {})))
        assertEquals("Bills", toolbar.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals(1, toolbar.findViewById<android.view.ViewGroup>(R.id.layoutEndicons).childCount)
        toolbar.findViewById<View>(R.id.iconStart).performClick()
        assertEquals(1, backs)
    }
}
