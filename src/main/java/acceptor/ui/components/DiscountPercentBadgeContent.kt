/*
 * Shows a percent as a small white one-line label. The integer is formatted with a fa-IR integer
 * formatter, passed through AppFonts.toPersianDigits, and followed by the Arabic percent sign.
 */
package acceptor.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import java.text.NumberFormat
import java.util.Locale

/**
 * The percent is fixed per instance. The label is drawn by calling the instance like a function
 * from a composable scope.
 */
class DiscountPercentBadgeContent(private val percent: Int) {

    @Composable
    operator fun invoke() {
        val numberFormat = NumberFormat.getIntegerInstance(Locale("fa", "IR"))
        val raw = numberFormat.format(percent)
        val persian = AppFonts.toPersianDigits(raw)
        Text(
            text = "$persian٪",
            style = AcceptorTypography.regular(
                fontSize = 10.sp,
                color = Color.White
            ),
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
        )
    }

}
