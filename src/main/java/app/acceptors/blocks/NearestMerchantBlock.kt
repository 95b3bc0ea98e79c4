/*
 * Renders a prompt to turn on location: a title above a tinted row with a warning icon,
 * explanatory text and a clickable enable button. On each composition, the outer composable checks
 * the fine-location permission and whether the GPS or network provider is enabled. It emits
 * nothing when both checks pass. The button only forwards the click to the caller's callback.
 */
package app.acceptors.blocks

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

// Shows the title and the permission box only while location permission or location services are missing
@Composable
fun NearestMerchantBlock(
    title: String,
    onLocationClick: () -> Unit,
    modifier: Modifier
) {
    // The context serves both the permission check and the location service lookup below.
    val ctx = LocalContext.current
    // Only fine location counts, so a user who granted only coarse location is still treated as
    // lacking permission and sees the prompt.
    val hasPermission =
        ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    // Provider state is read directly rather than observed, so a change made outside the app shows
    // only after this composable recomposes.
    val lm = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider is enough: GPS off but network on counts as enabled.
    val locationEnabled =
        lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    // The block shows when either check fails, for example when permission is granted but both
    // providers are off. When both pass, nothing is emitted and the caller's modifier is never
    // applied.
    if (!(hasPermission && locationEnabled)) {
        // Padding comes after fillMaxWidth, so the content is inset 24 dp on each side within the
        // full width.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Center alignment acts within the text's own bounds, so it matters only when the
            // title wraps onto several lines.
            Text(
                text = title,
                style = AcceptorTypography.medium(
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.textTitle),
                    textAlign = TextAlign.Center,
                )
            )

            // A fresh Modifier is passed here because the caller's modifier is already used by the
            // Column.
            NearestMerchantPermissionBox(
                onLocationClick = onLocationClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            )
        }
    }
}

/**
 * Draws the prompt row without any permission or provider check of its own.
 */
@Composable
fun NearestMerchantPermissionBox(
    onLocationClick: () -> Unit,
    modifier: Modifier
) {
    // The background is set before the padding, so the tint fills the whole rounded 12 dp shape,
    // including the padded area.
    Row(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.primarySupportive),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_colored),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // The weight gives the text whatever space the icon and button leave, so long messages
        // wrap instead of pushing the button out of the row.
        Text(
            text = stringResource(R.string.toggle_location_for_map_text),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            style = TextStyle(
                color = colorResource(id = R.color.inorganic_tertiary_90),
                fontSize = 12.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium))
            )
        )

        // The click handler sits on the Surface, so taps anywhere inside the bordered button,
        // including its padding, call onLocationClick.
        Surface(
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, colorResource(id = R.color.borderColor)),
            color = colorResource(id = R.color.surfaceColor),
            modifier = Modifier.clickable(onClick = onLocationClick)
        ) {
            // The intrinsic max width sizes this row to the preferred width of the icon and label.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .width(intrinsicSize = IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Unlike the warning icon, this icon has a content description, so accessibility
                // services announce it.
                Image(
                    painter = painterResource(id = R.drawable.ic_location_enabled),
                    contentDescription = "Location",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The label color is fixed black, independent of the color resources used
                // elsewhere in the box.
                Text(
                    text = stringResource(R.string.to_enable_title),
                    style = androidx.compose.ui.text.TextStyle(
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium))
                    )
                )
            }
        }
    }
}
