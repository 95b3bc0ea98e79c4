/*
 * Supplies the app's one font family, mapping three font resources to normal, medium and bold
 * weights, and passes every Persian-digit conversion, whether of any value or of a string, to
 * PersianNumberUtils.
 */
package acceptor.ui.components

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.PersianNumberUtils

object AppFonts {
    val fontFamily = FontFamily(
        Font(R.font.iransans, FontWeight.Normal),
        Font(R.font.iransans_medium, FontWeight.Medium),
        Font(R.font.iransans_bold, FontWeight.Bold)
    )

    fun toPersianDigits(value: Any): String = PersianNumberUtils.toPersianDigits(value)
}

fun String.toPersianDigits(): String {
    return PersianNumberUtils.toPersianDigits(this)
}
