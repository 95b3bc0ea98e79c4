/*
 * Renders a paged list of shopping centers as image cards, driven entirely by a
 * ShoppingCenterListingUiState and reporting retry, load-more and card taps back through a single
 * onAction callback as ShoppingCenterListingIntent values. ShoppingCenterListingScreen picks a
 * full-screen spinner, a full-screen error, or the list. The list hands paging to
 * loadMoreOnNearEnd and adds loading and end-of-list footer rows. Each ShoppingCenterListingCard
 * layers a cropped cover image, a bottom gradient, the name and a ShoppingCenterMerchantOverlap
 * cluster, which in turn draws ShoppingCenterMerchantIcon circles and a count badge.
 */
package com.norvivel.tara.features.acceptors.shoppingcenterlisting

import acceptors.lazyui.loadMoreOnNearEnd
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterMerchantUiModel

private val CardCornerRadius = 12.dp
/**
 * Used both for the icon circle and as the badge size in ShoppingCenterMerchantOverlap, which
 * hard-codes the same 32dp, so the two must change together to keep the offsets aligned.
 */
private val MerchantIconSize = 32.dp

@Composable
fun ShoppingCenterListingScreen(
    state: ShoppingCenterListingUiState,
    onAction: (ShoppingCenterListingIntent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Branches are checked in order, so a state that is both initially loading and in error
        // with no items shows the spinner. Once any items exist, neither full-screen branch
        // applies: errors and the initial-loading flag are not shown over an existing list.
        when {
            state.isInitialLoading && state.items.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }

            // Only reached when no items exist; an error that arrives after some pages loaded
            // leaves the list on screen with no message rendered here.
            state.errorMessage != null && state.items.isEmpty() -> {
                ShoppingCenterListingError(
                    message = state.errorMessage,
                    onAction = { onAction(ShoppingCenterListingIntent.RetryClicked) }
                )
            }

            else -> {
                // Created only inside this branch, so the scroll position is remembered only while
                // the list branch stays in composition.
                val listState = rememberLazyListState()

                // The enabled flag is false while a page is in flight or once hasMore is false,
                // which keeps LoadMore from being sent in those states.
                listState.loadMoreOnNearEnd(
                    state.hasMore && !state.isLoadingMore,
                    threshold = 3,
                    onLoadMore = { onAction(ShoppingCenterListingIntent.LoadMore) }
                )

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The key is the position, so keys stay unique even if two models are equal.
                    // The tap intent carries both the model and its index.
                    itemsIndexed(
                        items = state.items,
                        key = { index, model ->
                            index
                        }
                    ) { index, model ->
                        ShoppingCenterListingCard(
                            model = model,
                            onClick = {
                                onAction(ShoppingCenterListingIntent.ShoppingCenterClicked(model, index))
                            }
                        )
                    }

                    // A footer row appended after the items, shown only while a further page
                    // loads, separate from the full-screen initial spinner.
                    if (state.isLoadingMore) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }

                    // The end-of-list label appears only when paging is finished and at least one
                    // item exists. An empty final result with no error and no loading shows an
                    // empty list with no label.
                    if (!state.hasMore && state.items.isNotEmpty()) {
                        item {
                            Text(
                                text = "نمایش همه مراکز خرید",
                                style = AcceptorTypography.regular(
                                    fontSize = 12.sp,
                                    color = colorResource(R.color.secondary1)
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ShoppingCenterListingError(
    message: String,
    onAction: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = message,
                style = AcceptorTypography.regular(
                    fontSize = 14.sp,
                    color = colorResource(R.color.borderColor)
                )
            )
            // Forwards the tap unchanged; the screen maps it to RetryClicked.
            TextButton(onClick = onAction) {
                Text(text = "تلاش مجدد")
            }
        }
    }
}

@Composable
fun ShoppingCenterListingCard(
    model: ShoppingCenterCardUiModel,
    onClick: () -> Unit
) {
    // Height follows width at 2.5:1, e.g. a 350dp-wide card is 140dp tall. The clip comes before
    // clickable, so the ripple and image are both cut to the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.5f)
            .clip(RoundedCornerShape(CardCornerRadius))
            .clickable(onClick = onClick)
    ) {
        // The same placeholder drawable covers both the loading and the failed-load cases.
        AsyncImage(
            model = model.coverImageUrl,
            contentDescription = model.name,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.placeholder),
            error = painterResource(R.drawable.placeholder),
            contentScale = ContentScale.Crop
        )

        // Dark gradient at the bottom keeps the title readable over the image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.75f))
                    )
                )
        )

        // The 112dp end padding reserves room for the merchant cluster: 86dp wide plus its 12dp
        // end padding is 98dp, leaving a 14dp gap before the one-line, ellipsized name.
        Text(
            text = model.name,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, end = 112.dp, bottom = 12.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AcceptorTypography.medium(
                fontSize = 14.sp,
                color = colorResource(R.color.shopping_center_title_text)
            )
        )

        ShoppingCenterMerchantOverlap(
            merchants = model.merchants,
            remainingCount = model.remainingMerchantCount,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 12.dp, bottom = 8.dp)
        )
    }
}

// Shows up to two merchant icons stacked from the end, plus a badge with the remaining count
@Composable
fun ShoppingCenterMerchantOverlap(
    merchants: List<ShoppingCenterMerchantUiModel>,
    remainingCount: Int,
    modifier: Modifier
) {
    // At most two icons are drawn no matter how many merchants are passed. remainingCount comes
    // from the model, not from the list size.
    val visibleMerchants = merchants.take(2)
    // Returns before laying out the 86dp box, so a card with no merchants and no remainder
    // reserves no space. A negative count is treated like zero.
    if (visibleMerchants.isEmpty() && remainingCount <= 0) return

    // Children are measured from the end edge. Icon one spans 0–32dp, icon two 22–54dp (10dp
    // overlap), and the badge 46–78dp (8dp overlap), leaving 8dp free at the start of the 86dp
    // box.
    Box(
        modifier = modifier
            .width(86.dp)
            .height(40.dp)
    ) {
        // getOrNull lets lists of zero or one merchant skip the missing slots without index
        // checks. Later children in the Box draw over earlier ones, so the second icon sits on top
        // of the first.
        visibleMerchants.getOrNull(0)?.let { merchant ->
            ShoppingCenterMerchantIcon(
                model = merchant,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
        visibleMerchants.getOrNull(1)?.let { merchant ->
            ShoppingCenterMerchantIcon(
                model = merchant,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .offset(x = (-22).dp)
            )
        }
        // The badge is the last child, so it draws above both icons. It is semi-transparent,
        // letting the overlapped icon show through.
        if (remainingCount > 0) {
            Surface(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterEnd)
                    .offset(x = (-46).dp),
                shape = CircleShape,
                color = Color.White.copy(alpha = 0.7f)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "+$remainingCount",
                        style = AcceptorTypography.medium(
                            fontSize = 12.sp,
                            color = Color.Black
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun ShoppingCenterMerchantIcon(
    model: ShoppingCenterMerchantUiModel,
    modifier: Modifier
) {
    // The white circle sits behind the cropped image, so it is what shows while the icon loads or
    // if it fails, since no placeholder is set here.
    Surface(
        modifier = modifier.size(MerchantIconSize),
        shape = CircleShape,
        color = Color.White
    ) {
        AsyncImage(
            model = model.iconUrl,
            contentDescription = model.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
