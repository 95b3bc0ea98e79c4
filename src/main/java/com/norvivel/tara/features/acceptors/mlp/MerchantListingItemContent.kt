/*
 * Lays out one merchant card from a MerchantCardUiModel as a single row and reports taps through
 * onClick. It holds no state. The text column takes weight 1f, so it gets whatever width is left
 * after the meta section, the two 12dp spacers and the 64dp logo. A long title or subtitle is cut
 * to one line with an ellipsis instead of pushing the logo out.
 */
package com.norvivel.tara.features.acceptors.mlp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel

/** One merchant row: meta section, the end-aligned title and subtitle, then the logo; the whole row is clickable. */
@Composable
fun MerchantListingItemContent(card: MerchantCardUiModel, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area also covers the 16dp and 8dp padding.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MerchantMetaSection(rating = card.satisfactionScore, cashback = card.cashbackPercent)
        Spacer(Modifier.width(12.dp))
        // Each Text fills the column's width so that TextAlign.End lines it up with the column's
        // end edge.
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            Text(
                text = card.title, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = AcceptorTypography.medium(14.sp, colorResource(R.color.textPrimary))
            )
            // A null subtitle drops both the 4dp spacer and the second line.
            card.subtitle?.let { subtitle ->
                Spacer(Modifier.height(4.dp))
                Text(
                    text = subtitle, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = AcceptorTypography.regular(12.sp, colorResource(R.color.textSecondary))
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        // The same drawable serves as the placeholder while loading and as the error image, so a
        // missing or broken imageUrl still shows a logo. ContentScale.Fit keeps the whole image
        // inside the 64dp box with 12dp rounded corners.
        AsyncImage(
            model = card.imageUrl,
            contentDescription = card.title,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)),
            placeholder = painterResource(R.drawable.logo_bimeh),
            error = painterResource(R.drawable.logo_bimeh),
            contentScale = ContentScale.Fit
        )
    }
}
