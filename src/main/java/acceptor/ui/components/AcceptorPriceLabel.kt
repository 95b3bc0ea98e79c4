package acceptor.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.util.Locale

/** ARGB colours of the festival card's prices. */
object PriceLabelThemeParams {
    const val PriceToPrayText = 0xFF252437
    const val PriceDiscountedText = 0xFF9E9E9E
}

/**
 * An amount grouped for fa-IR with Persian digits, then the currency. With a discount percent the
 * amount is the original price, struck through, followed by the festival discount badge.
 */
@Composable
fun AcceptorPriceLabel(
    amount: Long,
    style: TextStyle,
    color: Color,
    maxLines: Int,
    modifier: Modifier,
    discountPercent: Int? = null
) {
    val text = AppFonts.toPersianDigits(NumberFormat.getNumberInstance(Locale("fa", "IR")).format(amount))
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            style = style.copy(color = color, textDecoration = if (discountPercent != null) TextDecoration.LineThrough else null),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.width(4.dp))
        Text(text = "تومان", style = style.copy(color = color, fontSize = 10.sp), maxLines = 1)
        discountPercent?.let {
            Spacer(Modifier.width(6.dp))
            FestivalDiscountBadge(discount = it)
        }
    }
}
