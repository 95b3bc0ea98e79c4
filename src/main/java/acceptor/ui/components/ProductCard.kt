/*
 * Renders a fixed-height product card for the acceptor list, plus a shimmer placeholder with the
 * same outer shape for loading states. ProductCard reads a ProductCardUiModel and hands its fields
 * to three private pieces stacked in a column: the image, the price column and the merchant row,
 * with a thin divider between the last two. ProductPriceSection formats prices through a fa-IR
 * NumberFormat and AppFonts.toPersianDigits, and shows the struck-through original price and a
 * percent badge only when a real discount applies. The card and skeleton share their size
 * constants so the placeholder lines up with the loaded content.
 */
package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.text.NumberFormat
import java.util.Locale

/**
 * Shared sizes, so that ProductCard and ProductCardSkeleton keep matching corners and image
 * heights; ActionHeight is not read by any code here.
 */
private val CardHeight = 210.dp
private val CardCornerRadius = 12.dp
private val ImageHeight = 90.75.dp
private val ImageCornerRadius = 8.dp
private val MerchantIconSize = 20.dp
private val SmallSpacing = 20.dp
private val ActionHeight = 48.dp

@Composable
internal fun ProductCard(
	item: ProductCardUiModel,
	onClick: (ProductCardUiModel) -> Unit,
	modifier: Modifier = Modifier
) {
	// The whole surface is clickable and passes back the same item it was built from, so callers
	// need no separate index or id lookup.
	Surface(
		modifier = modifier
			.height(CardHeight)
			.clickable { onClick(item) },
		shape = RoundedCornerShape(CardCornerRadius),
		color = Color.White,
		border = BorderStroke(1.dp, colorResource(R.color.acceptor_product_card_border))
	) {
		// SpaceEvenly spreads the image row and the price row over the 210dp height minus 8dp
		// padding on each side.
		Column(
			modifier = Modifier
				.padding(8.dp)
				.fillMaxSize(),
			verticalArrangement = Arrangement.SpaceEvenly,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Row(modifier = Modifier.fillMaxWidth()) {
				ProductImage(
					imageUrl = item.imageUrl,
					fallbackUrl = item.merchantLogoUrl,
				)
			}

			Spacer(modifier = Modifier.height(12.dp))

			// The price column and the merchant box each get weight 1f, so they split evenly
			// whatever width remains after the two 20dp spacers and the 1dp divider (41dp in
			// total).
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				ProductPriceSection(
					finalPrice = item.finalPrice,
					originalPrice = item.originalPrice,
					discountPercent = item.discountPercent,
					hasDiscount = item.hasDiscount,
					modifier = Modifier.weight(1f)
				)

				Spacer(modifier = Modifier.width(SmallSpacing))

				// This 1dp box, filled with a light grey, is the vertical divider between the
				// price half and the merchant half.
				Box(
					modifier = Modifier
						.fillMaxHeight()
						.width(1.dp)
						.background(Color(0xFFE6E6E6))
				)

				Spacer(modifier = Modifier.width(SmallSpacing))

				Box(modifier = Modifier.weight(1f)) {
					ProductMerchantRow(
						merchantLogoUrl = item.merchantLogoUrl,
						merchantName = item.merchantName
					)
				}
			}
		}
	}
}

/**
 * Unlike ProductCard, no height is set here, so the caller's modifier must give the skeleton its
 * size; the inner column fills whatever that is.
 */
@Composable
internal fun ProductCardSkeleton(
	modifier: Modifier = Modifier
) {
	Surface(
		modifier = modifier,
		shape = RoundedCornerShape(CardCornerRadius),
		color = Color.White,
		border = BorderStroke(1.dp, Color(0xFFEAEAEA))
	) {
		Column(
			modifier = Modifier
				.padding(10.dp)
				.fillMaxSize(),
			verticalArrangement = Arrangement.SpaceBetween,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Row(modifier = Modifier.fillMaxWidth()) {
				// This uses the same ImageHeight and ImageCornerRadius as ProductImage, so the
				// placeholder block lines up with the real image.
				ShimmerBox(
					modifier = Modifier
						.fillMaxWidth()
						.height(ImageHeight)
						.clip(RoundedCornerShape(ImageCornerRadius))
				)
			}

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				// Two bars of different widths stand in for the final-price and original-price
				// lines, right-aligned like ProductPriceSection.
				Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
					ShimmerBox(
						modifier = Modifier
							.height(14.dp)
							.fillMaxWidth(0.8f)
							.clip(RoundedCornerShape(6.dp))
					)

					Spacer(modifier = Modifier.height(6.dp))

					ShimmerBox(
						modifier = Modifier
							.height(12.dp)
							.fillMaxWidth(0.7f)
							.clip(RoundedCornerShape(6.dp))
					)
				}

				Spacer(modifier = Modifier.width(SmallSpacing))

				Column(
					modifier = Modifier
						.weight(1f),
					horizontalAlignment = Alignment.End
				) {
					ShimmerBox(
						modifier = Modifier
							.height(10.dp)
							.fillMaxWidth(0.8f)
							.clip(RoundedCornerShape(6.dp))
					)
				}
			}

			// This trailing spacer keeps the placeholder rows away from the bottom edge under
			// SpaceBetween.
			Spacer(modifier = Modifier.height(8.dp))
		}
	}
}

@Composable
private fun ProductImage(
	imageUrl: String?,
	fallbackUrl: String?,
	modifier: Modifier = Modifier
) {
	Surface(
		modifier = modifier
			.fillMaxWidth()
			.height(ImageHeight),
		shape = RoundedCornerShape(ImageCornerRadius),
		color = colorResource(R.color.acceptor_product_image_bg)
	) {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.clip(RoundedCornerShape(ImageCornerRadius))
				.border(
					1.dp,
					Color.Transparent,
					RoundedCornerShape(ImageCornerRadius)
				)
		) {

			// The Elvis operator falls back only when imageUrl is null; an empty imageUrl is still
			// sent to Coil as the request data and does not switch to the merchant logo.
			val request = ImageRequest.Builder(LocalContext.current)
				.data(imageUrl ?: fallbackUrl)
				.crossfade(true)
				.build()

			AsyncImage(
				model = request,
				contentDescription = null,
				contentScale = ContentScale.Fit,
				modifier = Modifier.fillMaxSize()
			)

			// This box is drawn after the image, so its border sits on top of the picture's edges.
			Box(
				modifier = Modifier
					.fillMaxSize()
					.border(
						1.dp,
						colorResource(R.color.acceptor_product_image_border),
						RoundedCornerShape(ImageCornerRadius)
					)
			)
		}
	}
}

@Composable
private fun ProductMerchantRow(
	merchantName: String,
	merchantLogoUrl: String?,
	modifier: Modifier = Modifier
) {
	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.End,
		verticalAlignment = Alignment.CenterVertically
	) {
		// A failed or missing logo shows the same drawable that is used as the placeholder while
		// the logo loads.
		AsyncImage(
			model = merchantLogoUrl,
			contentDescription = merchantName,
			modifier = modifier
				.size(MerchantIconSize)
				.clip(
					RoundedCornerShape(
						dimensionResource(R.dimen.px_12)
					)
				),
			placeholder = painterResource(R.drawable.ic_notification),
			error = painterResource(R.drawable.ic_notification),
			contentScale = ContentScale.Fit
		)

		Spacer(modifier = Modifier.width(6.dp))

		// The name takes the remaining width with weight 1f and is cut to one ellipsized line, so
		// long names never push the logo out.
		Text(
			text = merchantName,
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
			textAlign = TextAlign.Start,
			style = AcceptorTypography.regular(
				fontSize = 12.sp,
				color = colorResource(R.color.acceptor_merchant_name)
			),
			modifier = Modifier.weight(1f)
		)
	}
}

@Composable
internal fun ProductPriceSection(
	finalPrice: Long?,
	originalPrice: Long?,
	discountPercent: Int?,
	hasDiscount: Boolean,
	modifier: Modifier = Modifier
) {
	// Both colours are resolved once per composition and reused by the final-price texts and the
	// original-price texts below.
	val color_priceText = colorResource(R.color.acceptor_price_text)
	val color_discountText = colorResource(R.color.acceptor_original_price)
	Column(
		modifier = modifier,
		horizontalAlignment = Alignment.End,
		verticalArrangement = Arrangement.Top
	) {

		if (finalPrice != null) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.End,
				verticalAlignment = Alignment.CenterVertically
			) {
				// The formatter is rebuilt each time this composes; digit grouping follows the
				// fa-IR locale before the digits are passed to AppFonts.toPersianDigits.
				val fmt = NumberFormat.getNumberInstance(Locale("fa", "IR"))
				val formatted = AppFonts.toPersianDigits(fmt.format(finalPrice))

				Text(
					text = formatted,
					maxLines = 1,
					style = AcceptorTypography.medium(
						fontSize = 14.sp,
						color = color_priceText
					)
				)

				Spacer(modifier = Modifier.width(4.dp))

				Text(
					text = "تومان",
					maxLines = 1,
					style = AcceptorTypography.regular(
						fontSize = 10.sp,
						color = color_priceText
					)
				)
			}
		} else {
			// With no final price, a 20dp spacer holds the slot so the discount row does not jump
			// upward.
			Spacer(modifier = Modifier.height(SmallSpacing))
		}

		Spacer(modifier = Modifier.height(4.dp))
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.End,
			verticalAlignment = Alignment.CenterVertically
		) {

			// The discount row needs all three conditions. Example: hasDiscount true, finalPrice
			// 80000, originalPrice 100000 and discountPercent 20 gives a "20% " badge followed by
			// 100000 struck through. If originalPrice equals finalPrice, or is null, the row stays
			// empty. A null finalPrice with a non-null originalPrice still shows the row.
			if (hasDiscount && originalPrice != null && originalPrice != finalPrice) {
				// A null percent is shown as 0 instead of hiding the badge.
				DiscountPercentBadge(percent = discountPercent ?: 0)

				Spacer(modifier = Modifier.width(4.dp))

				val fmt = NumberFormat.getNumberInstance(Locale("fa", "IR"))
				val priceFmt = AppFonts.toPersianDigits(fmt.format(originalPrice))

				Text(
					text = priceFmt,
					style = AcceptorTypography.regular(
						fontSize = 10.sp,
						color = color_discountText
					).copy(textDecoration = TextDecoration.LineThrough),
					maxLines = 1,
					overflow = TextOverflow.Ellipsis
				)

				Spacer(modifier = Modifier.width(4.dp))

				Text(
					text = "تومان",
					maxLines = 1,
					style = AcceptorTypography.regular(
						fontSize = 10.sp,
						color = color_discountText
					)
				)
			}
		}
	}
}


@Composable
private fun DiscountPercentBadge(
	percent: Int,
	modifier: Modifier = Modifier
) {
	Surface(
		modifier = modifier,
		shape = RoundedCornerShape(8.dp),
		color = colorResource(R.color.acceptor_discount_red),
	) {
		Box(
			modifier = Modifier
				.padding(horizontal = 4.dp, vertical = 0.dp),
			contentAlignment = Alignment.Center
		) {
			// The text keeps a trailing space after the percent sign. The 12.sp passed to regular
			// is replaced by 10.sp through copy.
			Text(
				text = "${percent}% ",
				style = AcceptorTypography.regular(12.sp).copy(
					fontSize = 10.sp
				),
				color = Color.White,
				textAlign = TextAlign.Center,
				maxLines = 1,
				softWrap = false,
				overflow = TextOverflow.Ellipsis
			)
		}
	}
}
