/*
 * Draws a rounded, translucent white chip that calls onClick when tapped. It shows the
 * discount-code label and, when count is positive, a small badge in the accent colour.
 */
package acceptor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

/** The acceptor tab's discount-code chip; the count badge shows only when the user has codes. */
@Composable
fun discountCodeButton(count: Int, onClick: () -> Unit, modifier: Modifier) {
    // Clip comes before background and clickable, so the tint and the ripple both follow the 20 dp
    // rounded shape. Padding comes last, so it sits inside the tap area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White.copy(alpha = 0.2f))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.acceptor_discount_code_button_label),
            style = AcceptorTypography.medium(fontSize = 12.sp, color = Color.White)
        )
        // A count of 0 or less draws only the label.
        if (count > 0) {
            // The badge is clipped to 10 dp corners before its accent background is drawn, and its
            // padding is horizontal only.
            Text(
                text = AppFonts.toPersianDigits(count),
                style = AcceptorTypography.bold(fontSize = 10.sp, color = Color.White),
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorResource(R.color.foreground_accent))
                    .padding(horizontal = 6.dp)
            )
        }
    }
}
