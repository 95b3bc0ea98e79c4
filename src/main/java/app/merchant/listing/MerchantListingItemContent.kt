/*
 * Renders one merchant row in the listing when invoked with a Composer and change mask. It reads
 * the title, subtitle, image URL and two scores from card, and wires onClick to the whole row. It
 * emits a row layout node holding the meta section, a weighted right-aligned text column and a
 * rounded square image, opening and closing nodes in nested order. The optional subtitle sits in
 * its own replace group, so its presence can change between recompositions. When the composer
 * permits skipping, nothing is emitted.
 */
package app.merchant.listing

import androidx.camera.camera2.internal.L0_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.c_2
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.mlp.MerchantMetaSection
import com.norvivel.tara.features.acceptors.mlp.itemHeight
import com.norvivel.tara.features.acceptors.mlp.spacing
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import layoutnode.NodeUpdates

/**
 * Holds the click callback and the card model that the row reads on each composition; both are
 * fixed for the instance.
 */
class MerchantListingItemContent(
    val onClick: () -> Unit,
    val card: MerchantCardUiModel
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed are 2 and the composer permits
        // it. For example, changed = 0 gives a true first argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1174560366, changed, -1,
                    "com.norvivel.tara.features.acceptors.mlp.MerchantListingItem.<anonymous> (MerchantListingScreen.kt:203)",
                )
            }

            // clickable comes before padding, so the tappable area includes the 16 dp horizontal
            // and spacing vertical inset, not just the content.
            val itemModifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = spacing)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = currentCompositeKeyHashCode(composer, 0)
            // Folds the 64-bit key hash into an Int. For example, an upper half of 1 and a lower
            // half of 2 fold to 3.
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(itemModifier)
            val rowConstructor = ComposeUiNode.Constructor
            // Emits the row's layout node
            if (composer.applier == null) {
                invalidApplier()
            }
            // Opens the row node. The last endNode in this method closes it, and every node
            // emitted in between is its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater<ComposeUiNode>(composer)
            val rowSetKeyHash = NodeUpdates.setPolicyAndLocals(
                ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocals
            )
            // The hash is passed to L0_2.e only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                L0_2.e(rowSetKeyHash, rowHash, composer, rowHash)
            }
            rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance

            // category is passed as null, so the meta section receives only the card's
            // satisfaction score and cashback percent.
            MerchantMetaSection(
                satisfactionScore = card.satisfactionScore,
                cashbackPercent = card.cashbackPercent,
                category = null,
                composer = composer,
                changed = 0,
            )
            val gap = 12f
            // The 12 dp gap separates the meta section, the text column and the image, and also
            // sets the image's corner radius.
            Spacer(Modifier.width(gap.dp), composer, 6)

            // Text column, fills the remaining width
            val textColumnModifier = with(rowScope) { Modifier.weight(1.0f) }
            // Alignment.End here, together with TextAlign.End on each text, keeps the title and
            // subtitle right-aligned within the weighted column.
            val end = Alignment.End
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, end, composer, 48)
            val columnKeyHash = currentCompositeKeyHashCode(composer, 0)
            val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(textColumnModifier)
            val columnConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<ComposeUiNode>(composer)
            val columnSetKeyHash = NodeUpdates.setPolicyAndLocals(
                ComposeUiNode.Companion, composer, columnPolicy, composer, columnLocals
            )
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                L0_2.e(columnSetKeyHash, columnHash, composer, columnHash)
            }
            columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)

            val title = card.title
            val titleModifier = Modifier.fillMaxWidth()
            val titleStyle = AcceptorTypography.medium(
                14.sp,
                colorResource(R.color.textPrimary, composer, 0)
            )
            // The title is held to one line with an ellipsis. fillMaxWidth gives the text the full
            // column width, so TextAlign.End has room to act.
            Text(
                text = title,
                modifier = titleModifier,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle,
                composer = composer,
                changed = 48,
                changed1 = 3120,
            )
            val subtitle = card.subtitle
            // Each branch opens a replace group with its own key, so a switch between null and
            // non-null subtitle replaces the group rather than reusing slots from the other
            // branch. The null branch keeps an empty group.
            if (subtitle == null) {
                composer.startReplaceGroup(1961714227)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1961714228)
                // The 4 dp spacer is emitted only with a subtitle, so a title-only card has no
                // extra gap under the title.
                Spacer(Modifier.height(4.dp), composer, 6)
                val subtitleModifier = Modifier.fillMaxWidth()
                val subtitleStyle = AcceptorTypography.regular(
                    12.sp,
                    colorResource(R.color.textSecondary, composer, 0)
                )
                Text(
                    text = subtitle,
                    modifier = subtitleModifier,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = subtitleStyle,
                    composer = composer,
                    changed = 48,
                    changed1 = 3120,
                )
                composer.endReplaceGroup()
            }
            // Closes the text column; the spacer and image that follow belong to the row.
            composer.endNode()

            Spacer(Modifier.width(gap.dp), composer, 6)
            val imageUrl = card.imageUrl
            val contentDescription = card.title
            val fit = ContentScale.Fit
            // Both painter arguments load the same drawable resource.
            val placeholder = painterResource(R.drawable.logo_bimeh, composer, 0)
            val errorPainter = painterResource(R.drawable.logo_bimeh, composer, 0)
            // c_2.a receives the card's image URL, the title as content description, an itemHeight
            // square clipped to 12 dp corners, the two painters and ContentScale.Fit.
            c_2.a(
                imageUrl,
                contentDescription,
                Modifier.size(itemHeight).clip(RoundedCornerShape(gap.dp)),
                placeholder,
                errorPainter,
                fit,
                composer,
                0,
            )
            // Closes the row node opened before the meta section.
            composer.endNode()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skipped pass nothing is emitted, and the composer jumps past this group's
            // content.
            composer.skipToGroupEnd()
        }
    }
}
