/*
 * Draws an overdue-acceptance alert card: a header with a check image and message, a tinted box
 * listing each string of data.detailRows, and a row of two equal-width buttons. The confirm
 * button's label comes from OverdueAlarmButtonLabel, which gets the same model, and the outlined
 * later button shows fixed text with a small down arrow. The composable keeps no state of its own
 * and reports taps only through onConfirmClick and onLaterClick. Corner radii and padding come
 * from the private constants at the end.
 */
package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.model.OverdueAlarmUiModel

/**
 * Modifier order matters here: shadow runs before background, so the shadow is drawn around the
 * rounded white fill, and clip = false keeps it from being clipped to that shape. Padding runs
 * last, so the content sits 12dp inside the white background.
 */
@Composable
fun AcceptorOverdueAlarm(
    data: OverdueAlarmUiModel,
    onConfirmClick: () -> Unit,
    onLaterClick: () -> Unit,
    modifier: Modifier
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .shadow(
            elevation = 4.dp,
            shape = RoundedCornerShape(LargeCornerRadius),
            clip = false
        )
        .background(
            color = colorResource(R.color.white),
            shape = RoundedCornerShape(LargeCornerRadius)
        )
        .padding(ContentPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The header text has weight(1f), so it gets whatever width is left after the 24dp image and
    // the 8dp spacer. Long messages wrap to two lines and then ellipsize instead of pushing the
    // row wider.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Image(
            painter = painterResource(id = R.drawable.acceptance_check),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.acceptance_overdue),
            style = AcceptorTypography.medium(
                fontSize = 12.sp,
                color = colorResource(R.color.greenishGrey)
            ),
            textAlign = TextAlign.Start,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
    }

    // The first padding comes before background, so it leaves an 8dp gap above the tinted box. The
    // second padding comes after background, so it insets the rows inside the tint.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(
                color = colorResource(R.color.veryLightPink),
                shape = RoundedCornerShape(SmallCornerRadius)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry gets exactly one ellipsized line. An empty list still shows the tinted box,
        // 16dp tall from its 8dp padding on top and bottom.
        data.detailRows.forEach { item ->
            Text(
                text = item,
                style = AcceptorTypography.regular(
                    fontSize = 12.sp,
                    color = colorResource(R.color.darkGreyBrown)
                ),
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    // Both buttons take weight(1f), so each gets half of the width left after the 8dp gap between
    // them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            onClick = onConfirmClick,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.brightCyan),
            ),
            modifier = Modifier.weight(1f)
        ) {
            OverdueAlarmButtonLabel(model = data)
        }

        OutlinedButton(
            onClick = onLaterClick,
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, colorResource(R.color.cloudyBlue)),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = colorResource(R.color.brightCyanDark)
            ),
            modifier = Modifier.weight(1f)
        ) {
            // weight(1f, fill = false) inside the button's row lets the label group shrink to its
            // content while capping it at the button's available width.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(1f, fill = false)
            ) {
                // softWrap = false keeps the label on one line, so a narrow button ellipsizes the
                // text instead of growing taller.
                Text(
                    text = stringResource(R.string.deal_acceptor_later),
                    style = AcceptorTypography.bold(
                        fontSize = 12.sp,
                        color = colorResource(R.color.brightCyanDark)
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )

                // The fixed 8dp-wide box centers the 7x4dp arrow, so the arrow's slot keeps the
                // same width whatever the label length.
                Row(
                    modifier = Modifier.width(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 7.dp, height = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * The card's shadow and its background both use this radius, so the shadow outline matches the
 * white shape.
 */
private val LargeCornerRadius = 12.dp

private val ContentPadding = 12.dp

private val SmallCornerRadius = 8.dp
