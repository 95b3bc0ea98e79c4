/*
 * Draws the merchant business lines card and its loading skeleton inside the same frame: a
 * full-width surface 161 dp tall, inset 24 dp on each side, with 12 dp rounded corners and a 1 dp
 * light border. The real card hands its content to MerchantBusinessLinesBlock together with the
 * model and the item click callback. The skeleton fills the frame from
 * merchantBusinessLinesHeaderLambda instead.
 */
package app.acceptors.blocks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.blocks.merchantBusinessLinesHeaderLambda
import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel

@Composable
fun showMerchantBusinessLines(
    model: MerchantBusinessLinesUiModel,
    onItemClick: (BusinessLineUiModel, Int) -> Unit,
    modifier: Modifier,
) {
    // With no items, nothing is emitted at all, not even the frame, so the slot takes up no space.
    if (model.items.isEmpty()) return
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(161.dp)
            .padding(start = 24.dp, end = 24.dp),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, colorResource(R.color.border_light)),
        content = { MerchantBusinessLinesBlock(model, onItemClick) },
    )
}

@Composable
fun showMerchantBusinessLinesSkeleton(modifier: Modifier) {
    // The frame values repeat those in showMerchantBusinessLines, so any change to height,
    // padding, shape or border has to be made in both places to keep the skeleton the same size as
    // the loaded card.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(161.dp)
            .padding(start = 24.dp, end = 24.dp),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, colorResource(R.color.border_light)),
        content = merchantBusinessLinesHeaderLambda as @Composable () -> Unit,
    )
}
