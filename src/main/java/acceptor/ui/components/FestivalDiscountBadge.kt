/*
 * Shows a discount percentage as one line of small white text. The number is formatted with
 * Persian-locale integer grouping, converted by toPersianDigits and followed by a percent sign.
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
 * Returns a composable lambda instead of drawing directly, so a caller can pass the badge as a
 * slot and invoke it later.
 */
internal fun FestivalDiscountBadge(discount: Int): @Composable () -> Unit = {
    Text(
        text = "${NumberFormat.getIntegerInstance(Locale("fa","IR")).format(discount).toPersianDigits()}٪",
        style = AcceptorTypography.regular(fontSize = 12.sp, color = Color.White),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        maxLines = 1
    )
}
