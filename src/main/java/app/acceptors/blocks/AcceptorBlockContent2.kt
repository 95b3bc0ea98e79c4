/*
 * Draws one row of festival pricing: a currency label, the amount struck through, and a discount
 * badge. The amount is formatted with Persian-locale grouping and then passed through
 * AppFonts.toPersianDigits. Both texts share the same small light-green regular style. The row
 * keeps a single line, and the amount is cut with an ellipsis when it runs out of space.
 */
package app.acceptors.blocks

import acceptor.ui.components.AppFonts
import acceptor.ui.components.FestivalProductCards
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import java.text.NumberFormat
import java.util.Locale

@Composable
internal fun FestivalPriceSection(
    maxCashback: Long,
    festivalDiscount: Int?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "تومان",
            style = AcceptorTypography.regular(
                fontSize = 10.sp,
                color = colorResource(R.color.color_light_green)
            ),
            maxLines = 1
        )

        Spacer(modifier = Modifier.width(4.dp))
        // Amount in Persian locale grouping, shown struck through
        val formattedcashback =
            AppFonts.toPersianDigits(NumberFormat.getNumberInstance(Locale("fa", "IR")).format(maxCashback))
        // Only this text gets the line-through; the currency label before it keeps the plain
        // style.
        Text(
            style = AcceptorTypography.regular(
                fontSize = 10.sp,
                color = colorResource(R.color.color_light_green)
            ).copy(
                textDecoration = TextDecoration.LineThrough
            ),
            text = formattedcashback,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(6.dp))
        // A null festivalDiscount is passed as 0, so the badge is always composed here and always
        // gets an Int. The first argument is fixed at null.
        FestivalProductCards.FestivalDiscountBadge(null, festivalDiscount ?: 0)
    }
}
