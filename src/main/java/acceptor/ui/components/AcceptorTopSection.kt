/*
 * Builds the top banner of the acceptor screen over a vertical gradient. From top to bottom it
 * stacks a discount-code button, a search bar beside a filter button, and a categories section.
 * The banner passes each click straight through to a caller-supplied lambda and keeps no state of
 * its own beyond the cached gradient brush.
 */
package acceptor.ui.components

import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TagItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun AcceptorTopSection(
    searchBoxTitle: String,
    discountCount: Int,
    categories: List<TagItem>,
    onDiscountCodeClick: () -> Unit,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    onCategoryClick: (TagItem) -> Unit,
    onMoreCategoriesClick: () -> Unit,

    modifier: Modifier = Modifier,
) {
    val topColor = colorResource(id = R.color.search_box_gradient_top_color)
    val bottomColor = colorResource(id = R.color.search_box_gradient_bottom_color)

    // Keyed on both resolved colors, so the brush is rebuilt only when a color resource resolves
    // differently, for example after a theme change.
    val verticalGradient = remember(topColor, bottomColor) {
        // The three colors are spread evenly, so the top color is repeated to hold it solid over
        // the first half before blending. On a 200dp-tall banner, the first 100dp are plain top
        // color and the last 100dp fade to the bottom color.
        val colorList =
            listOf(
                topColor, topColor,
                bottomColor,
            )
        Brush.verticalGradient(colorList)
    }
    // The background is applied before statusBarsPadding, so the gradient also fills the area
    // behind the status bar while the content starts below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = verticalGradient)
            .statusBarsPadding()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            discountCodeButton(
                count = discountCount,
                onClick = onDiscountCodeClick,
                modifier = Modifier,
            )

        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the search bar fill whatever width remains after the filter button
            // and the 8dp spacing.
            AcceptorSearchBar(
                searchBoxTitle = searchBoxTitle,
                onClick = onSearchClick,
                modifier = Modifier.weight(1f)
            )


            AcceptorFilterButton(onClick = onFilterClick, modifier = Modifier)
        }

        AcceptorCategoriesSection(
            modifier = Modifier.padding(top = 24.dp),
            categories = categories,
            onCategoryClick = onCategoryClick,
            onMoreCategoriesClick = onMoreCategoriesClick,
        )
    }

}
