/*
 * Builds the app's formatted inputs on a themed activity and types into their editables, then
 * checks what each shows and hands on: grouped Persian digits for amounts, upper-case groups of
 * four for IBANs, comma groups and spoken words from the thousand watcher, and plain digits from
 * the currency watcher even after the field shrinks. The config runs a plain Application, so the
 * manifest's application class is not started.
 */
package com.norvivel.tara.appUtilities

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.CurrencyInput
import com.norvivel.tara.appUtilities.util.ui.components.CurrencyTextWatcher
import com.norvivel.tara.appUtilities.util.ui.components.IbanInput
import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The amount and IBAN fields format what is typed, and the amount watcher says it in words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattedInputsTest {
    /**
     * The theme is set before setup so that custom views made from this activity can resolve the
     * app's style attributes.
     */
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Tara) }.setup().get()

    @Test
    fun currencyInputDropsLeadingZerosAndGroupsInPersianDigits() {
        val input = CurrencyInput(context)
        // The two leading zeros drop and 12345 groups as 12 and 345. Appending 6 regroups it to
        // 123 and 456, while currency keeps Latin digits with no separators.
        input.setText("0012345")
        assertEquals("۱۲٫۳۴۵", input.text.toString())
        input.text!!.append("6")
        assertEquals("۱۲۳٫۴۵۶", input.text.toString())
        assertEquals("123456", input.currency)
    }

    @Test
    fun ibanInputKeepsPlainTextInGroupsOfFour() {
        val input = IbanInput(context)
        // Lower case is raised and the dash is dropped. The appended 3 then begins a new group of
        // four.
        input.setText("ir-06 0120")
        assertEquals("IR06 0120", input.text.toString())
        input.text!!.append("3")
        assertEquals("IR06 0120 3", input.text.toString())
    }

    @Test
    fun thousandWatcherGroupsTheAmountAndSaysItInTomans() {
        val input = TaraInput(context)
        var words = ""
        input.addTextChangedListener(NumberTextWatcherForThousand(input, {}, { words = it }))
        input.innerEditText.setText("12340")
        assertEquals("12,340", input.text)
        // The expected words count 1234 tomans, a tenth of the typed 12340, and end in a trailing
        // space.
        assertEquals("یک هزار و دویست و سی و چهار تومان ", words)
    }

    /** An edit that leaves the amount shorter than the cursor's distance from its end still reaches the screen: the gold calculator's request, the words. */
    @Test
    fun shortenedAmountReachesTheListeners() {
        val price = TextInputEditText(context)
        var sent: String? = null
        price.addTextChangedListener(CurrencyTextWatcher(price, onTextChanged = { sent = it }))
        price.setText("1234567")
        price.setSelection(1)
        // The formatted 1,234,567 is nine characters, with the cursor eight from its end. After
        // this delete the regrouped amount is only seven long, yet both the text and the plain
        // digits must still arrive.
        price.text!!.delete(0, 1) // backspace after the leading 1
        assertEquals("234,567" to "234567", price.text.toString() to sent)

        val input = TaraInput(context)
        var words = ""
        input.addTextChangedListener(NumberTextWatcherForThousand(input, {}, { words = it }))
        input.innerEditText.setText("12340")
        input.innerEditText.selectAll()
        // Replacing all six formatted characters with 5000 shrinks the field. The words read five
        // hundred tomans, again a tenth of the amount.
        input.innerEditText.text!!.replace(0, input.innerEditText.length(), "5000") // typed over the selected amount
        assertEquals("5,000", input.text)
        assertEquals("پانصد تومان ", words)
    }
}
