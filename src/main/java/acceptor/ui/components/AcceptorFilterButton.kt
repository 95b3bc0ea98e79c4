package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R

/**
 * A composable button representing the filter action in the Acceptor screen.
 * Displays a filter icon and the filter label.
 *
 * @param onClick Callback invoked when the button is clicked.
 * @param modifier Currently not applied; the button always uses its fixed size.
 */
@Composable
fun AcceptorFilterButton(onClick: () -> Unit, modifier: Modifier) {
    // The size is fixed at 87 by 40 dp, whatever the caller passes as modifier.
    Row(
        modifier = Modifier
            .width(87.dp)
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color(0xFFFF0088))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unspecified tint draws the drawable in its own colours. The description is null
        // because the text beside it already labels the button.
        Icon(
            painter = painterResource(id = R.drawable.ic_filter_icon_new),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A single line stops the label from wrapping inside the fixed 87 dp width.
        Text(
            text = stringResource(id = R.string.filter),
            maxLines = 1,
            style = AcceptorTypography.medium(fontSize = 14.sp, color = Color.White),
        )
    }
}
