/*
 * Renders a white, rounded, shadowed card of merchant categories, plus a row button that shows a
 * count and forwards its click. AcceptorCategoriesSection shows at most four categories and hands
 * them, the count of the rest and both click callbacks to AcceptorCategoriesSectionContent.
 * MoreCategoriesButton takes all its colors, shape and count from its caller.
 */
package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TagItem

@Composable
fun AcceptorCategoriesSection(
    categories: List<TagItem>,
    onCategoryClick: (TagItem) -> Unit,
    onMoreCategoriesClick: () -> Unit,
    modifier: Modifier
) {
    // An empty list draws nothing, not even the card, so callers get no empty placeholder.
    if (categories.isEmpty()) return

    // For example, seven categories give four shown and a remaining count of three; with four or
    // fewer, all are shown and the count is zero.
    val displayCategories = categories.take(4)
    // محاسبه دقیق تعداد دسته‌بندی‌های باقی‌مانده
    val remainingCategoriesCount = (categories.size - displayCategories.size).coerceAtLeast(0)

    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 8.dp
    ) {
        // The call returns something that the trailing () then invokes, so the content is built
        // first and then run inside the Surface.
        AcceptorCategoriesSectionContent(
            remainingCount = remainingCategoriesCount,
            onMerchantCategorySeeMoreClick = onMoreCategoriesClick,
            merchantCategories = displayCategories,
            onMerchantCategoryClick = onCategoryClick
        )()
    }
}

@Composable
fun MoreCategoriesButton(
    count: Int,
    backgroundColor: Color,
    contentColor: Color,
    shape: Shape,
    onMoreCategoriesClick: () -> Unit,
    modifier: Modifier
) {

        // Background comes before clickable so the click area covers the whole colored shape.
        // Padding comes last so the horizontal inset stays inside that area.
        Row (
            modifier = modifier
                .height(48.dp)
                .background(color = backgroundColor, shape = shape)
                .clickable(onClick = onMoreCategoriesClick)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count fills the string resource's format argument before the text goes through
            // toPersianDigits; maxLines = 1 keeps the label to one line in the fixed 48dp row.
            Text(
                text = stringResource(id = R.string.acceptor_more_categories_button_label, count).toPersianDigits(),
                maxLines = 1,
                style = AcceptorTypography.medium(
                    fontSize = 14.sp,
                    color = contentColor,
                    textAlign = TextAlign.Center
                )
            )
            // The arrow has no content description, so only the Text's label describes the button
            // for accessibility.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

}
