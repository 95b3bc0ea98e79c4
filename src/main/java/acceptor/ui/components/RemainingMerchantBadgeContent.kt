package acceptor.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.PersianNumberUtils
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

// Centered badge content showing the remaining merchant count followed by "+"
fun RemainingMerchantBadgeContent(
    count: Int
): @Composable () -> Unit = {
    Box(
        contentAlignment = Alignment.Center,
        content = {
            Text(
                text = PersianNumberUtils.toPersianDigits(count) + "+",
                maxLines = 1,
                style = AcceptorTypography.bold(
                    fontSize = 8.sp,
                    color = colorResource(R.color.foreground_accent)
                ),
            )
        }
    )
}
