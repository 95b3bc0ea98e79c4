/*
 * Draws a merchant tile with a 64dp image, an optional cashback badge laid over the image's bottom
 * edge, and a title of up to two lines beneath it. MerchantCard builds the badge through
 * CashbackBadge only when the model carries a cashback value, and reports a tap by passing the
 * whole model to onClick. MerchantCardSkeleton draws matching shimmer blocks while data loads: a
 * circle where the image goes and a bar where the title goes.
 */
package com.norvivel.tara.features.acceptors.ui.components

import acceptor.ui.components.ShimmerBox
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.PersianNumberUtils
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel

@Composable
fun CashbackBadge(
    ratio: Double,
    modifier: Modifier
) {
    // Whole ratios are shown without a fractional part
    val ratioText: String = if (ratio % 1 == 0.0) {
        PersianNumberUtils.toPersianDigits(ratio.toInt())
    } else {
        PersianNumberUtils.toPersianDigits(ratio)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.cashbackBackground))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // The formatted ratio is placed inside a fixed label and kept to one line, so the badge
        // never grows taller.
        Text(
            text = "تا ٪$ratioText",
            maxLines = 1,
            style = AcceptorTypography.regular(
                11.sp,
                color = Color.White
            )
        )
    }
}

@Composable
fun MerchantCard(
    item: MerchantCardUiModel,
    onClick: (MerchantCardUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .width(76.dp)
            .clickable { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.BottomCenter) {
            // requiredSize holds the image at 64dp even if the parent offers other constraints.
            // FillBounds stretches the picture to that square instead of cropping it. The same
            // drawable is used while loading and on failure.
            AsyncImage(
                model = item.imageUrl,
                contentDescription = item.title,
                modifier = Modifier
                    .requiredSize(64.dp)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.background_radius_28))),
                placeholder = painterResource(R.drawable.ic_merchant_place_holder),
                error = painterResource(R.drawable.ic_merchant_place_holder),
                contentScale = ContentScale.FillBounds
            )

            // A null cashbackPercent shows no badge. The value is widened to Double before the
            // whole-number check in CashbackBadge.
            item.cashbackPercent?.let {
                CashbackBadge(
                    ratio = it.toDouble(),
                    modifier = Modifier
                        .offset(y = (10).dp)
                )
            }
        }

        Text(
            text = item.title,
            style = AcceptorTypography.regular(
                fontSize = 12.sp,
                color = colorResource(R.color.textSurface),
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 40.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}


@Composable
fun MerchantCardSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.width(72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle's 64dp matches the image size of the loaded card. No block is drawn for the
        // badge.
        ShimmerBox(
            Modifier.size(64.dp),
            shape = CircleShape
        )

        Spacer(Modifier.height(8.dp))

        ShimmerBox(
            Modifier
                .width(52.dp)
                .height(12.dp),
            shape = RoundedCornerShape(4.dp)
        )
    }
}
