/*
 * Builds a composable lambda for a merchant categories section rather than drawing it directly.
 * The function itself is not @Composable, so it can be called outside composition and the result
 * invoked later in a composable slot. The lambda lays out a padded column: first a row holding
 * every given category, then a "more categories" button only when categories remain. Clicks are
 * forwarded unchanged to the two callbacks, and no state is kept here.
 */
package acceptor.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TagItem

fun AcceptorCategoriesSectionContent(
    remainingCount: Int,
    onMerchantCategorySeeMoreClick: () -> Unit,
    merchantCategories: List<TagItem>,
    onMerchantCategoryClick: (TagItem) -> Unit
): @Composable () -> Unit =
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Merchant categories row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Every item gets weight 1f, so the row width is split equally. For example, four
                // categories each take a quarter of the width. The row does not scroll, so a
                // longer list makes each item narrower instead of overflowing.
                merchantCategories.forEach { category ->
                    AcceptorCategoryItem(
                        category = category,
                        onClick = onMerchantCategoryClick,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            // A count of zero or below hides the button entirely. With remainingCount 3, the
            // button shows 3 and calls onMerchantCategorySeeMoreClick when tapped. The colours are
            // resolved here because colorResource needs the composable context that only the
            // lambda body provides.
            if (remainingCount > 0) {
                // More categories button
                MoreCategoriesButton(
                    count = remainingCount,
                    backgroundColor = colorResource(id = R.color.background),
                    contentColor = colorResource(id = R.color.foreground_subtle),
                    shape = RoundedCornerShape(8.dp),
                    onMoreCategoriesClick = onMerchantCategorySeeMoreClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)

                )
            }
        }
    }
