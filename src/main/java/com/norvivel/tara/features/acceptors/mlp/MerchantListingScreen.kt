/*
 * Renders a merchant list from a MerchantListingUiState and reports every user action back through
 * onAction as a MerchantListingIntent, so the screen holds no state of its own beyond scroll
 * position. MerchantListingScreen picks a skeleton, a retry box or the real list from the state
 * flags. The list asks for the next page through loadMoreOnNearEnd and adds a spinner row while
 * that page loads. Each merchant row is laid out left to right, and the rating and cashback values
 * are formatted for the fa-IR locale by formatPersianNumber.
 */
package com.norvivel.tara.features.acceptors.mlp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import acceptors.lazyui.loadMoreOnNearEnd
import java.text.NumberFormat
import java.util.Locale

@Composable
fun MerchantListingScreen(
    state: MerchantListingUiState,
    onAction: (MerchantListingIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of the branches matters: isInitialLoading is checked before isError, so the
        // skeleton shows when both are set, and the list appears only when neither is set.
        when {
            state.isInitialLoading -> MerchantListingSkeleton()
            state.isError -> {
                // The whole screen area is the tap target, so a tap anywhere on the error view
                // sends Retry.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onAction(MerchantListingIntent.Retry) },
                    contentAlignment = Alignment.Center
                ) {
                    Text("تلاش مجدد")
                }
            }

            else -> {
                // The list state is remembered inside this branch only, so switching to the
                // skeleton or error branch drops it, and the list starts again at the top.
                val listState = rememberLazyListState()
                // The callback is enabled only while more pages exist and none is loading, so
                // LoadMore is not sent again while a page is still being fetched.
                listState.loadMoreOnNearEnd(
                    enabled = state.hasMore && !state.isLoadingMore,
                    threshold = 4,
                ) {
                    onAction(MerchantListingIntent.LoadMore)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Spacing,
                        end = 0.dp,
                        bottom = 24.dp
                    )
                ) {
                    // Rows are keyed by item.id so they keep their identity when pages are
                    // appended. Ids must be unique within merchants, because LazyColumn throws on
                    // duplicate keys. The index sent with MerchantClicked is the row's position in
                    // state.merchants.
                    itemsIndexed(
                        items = state.merchants,
                        key = { _, item -> item.id }
                    ) { index, item ->
                        MerchantListingItem(
                            model = item,
                            onClick = {
                                onAction(
                                    MerchantListingIntent.MerchantClicked(
                                        item, index
                                    )
                                )
                            }
                        )
                    }

                    // The spinner is added after the last merchant, so it appears at the end of
                    // the list only while the next page loads.
                    if (state.isLoadingMore) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(12.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(strokeWidth = 2.dp)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun MerchantListingSkeleton(modifier: Modifier = Modifier) {
    // This uses the same content padding as the real list, so the placeholders sit where the rows
    // will appear.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 0.dp,
            top = Spacing,
            end = 0.dp,
            bottom = 24.dp
        )
    ) {
        // Always shows eight placeholder rows, however many merchants later arrive.
        items(8) {
            MerchantListingItemSkeleton()
        }
    }
}

@Composable
fun MerchantListingItem(
    model: MerchantCardUiModel,
    onClick: () -> Unit
) {
    // Forces left-to-right layout for this row's subtree, so the card keeps the same order even
    // when the surrounding layout is right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        MerchantListingItemContent(
            card = model,
            onClick = onClick
        )
    }
}

@Composable
fun MerchantListingItemSkeleton(
    modifier: Modifier = Modifier
) {
    // Uses the same forced direction as the real row, so placeholders are laid out like the rows
    // they stand in for.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = modifier
        )
    }
}

@Composable
fun MerchantMetaSection(
    rating: Double?,
    cashback: Double?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.width(96.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rating row appears only for a non-null rating above zero, so a rating of 0.0 is
        // hidden just like null.
        rating?.takeIf { it > 0 }?.let { ratingValue ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "★",
                    color = Color(0xFFFFC107),
                    fontSize = 18.sp,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = formatPersianNumber(ratingValue),
                    maxLines = 1,
                    style = AcceptorTypography.regular(
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.gray700)
                    )
                )
            }
        }

        // Cashback shows whenever it is non-null, including 0.0. For example, rating null with
        // cashback 5.0 shows only the badge, with no gap above it.
        cashback?.let {
            // This check matches the takeIf above, so the 8dp gap appears only when the rating row
            // was drawn.
            if (rating != null && rating > 0) {
                Spacer(modifier = Modifier.height(8.dp))
            }
            Text(
                text = "تا ${formatPersianNumber(it)}٪ برگشت نقدی",
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.tara_primary_new),
                        shape = RoundedCornerShape(CornerRadius)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                maxLines = 1,
                style = AcceptorTypography.regular(
                    fontSize = 10.sp,
                    color = Color.White
                )
            )
        }
    }
}

private val ItemHeight = 64.dp

private val CornerRadius = 6.dp

/**
 * This is the top content padding shared by the list and the skeleton.
 */
private val Spacing = 8.dp

// Whole values are shown without a fraction digit, others with one.
private fun formatPersianNumber(value: Double): String {
    // A new formatter is built on each call and changed in place, so no formatter is shared
    // between calls.
    return with(NumberFormat.getNumberInstance(Locale("fa", "IR"))) {
        // Only exact whole numbers drop the fraction. For example, 4.0 prints with no fraction
        // digit, 4.37 rounds to one digit as 4.4, and 4.04 is not whole, so it prints as 4.0 with
        // a trailing zero.
        minimumFractionDigits = if (value % 1.0 == 0.0) 0 else 1
        maximumFractionDigits = 1
        format(value)
    }
}
