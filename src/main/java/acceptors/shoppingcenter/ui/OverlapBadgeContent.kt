/*
 * Draws a badge that shows a count as Persian digits followed by a plus sign, centred in a box.
 */
package acceptors.shoppingcenter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.norvivel.tara.appUtilities.util.PersianNumberUtils
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

@Composable
private fun OverlapBadgeContent(badgeCount: Int) {
    Box(contentAlignment = Alignment.Center) {
        // Renders on one line in 8sp bold black, so long counts are cut rather than wrapped.
        Text(
            text = PersianNumberUtils.toPersianDigits(badgeCount) + "+",
            maxLines = 1,
            style = AcceptorTypography.bold(
                fontSize = 8.sp,
                color = Color.Black
            )
        )
    }
}
