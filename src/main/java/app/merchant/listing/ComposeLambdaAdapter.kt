/*
 * Adapts a two-argument function to one of six behaviours chosen by kind, with captured as its
 * fixed first input. Kind 0 treats captured as a Modifier and the arguments as a Composer and
 * change mask. It emits a loading placeholder: a row holding a fixed-width column of two shimmer
 * bars, a weighted column of two shimmer bars, and a square shimmer box. Kinds 1 to 4, and every
 * other value, cast captured and both arguments to the types each target takes, call it, and
 * return its result. A cast that does not match throws, so the caller must pair each kind with
 * fitting values.
 */
package app.merchant.listing

import acceptor.ui.components.ShimmerBox
import android.graphics.RectF
import androidx.camera.camera2.internal.L0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WrapContentElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.MapSaverKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.mlp.itemHeight
import com.norvivel.tara.features.acceptors.mlp.spacing
import layoutnode.NodeUpdates

/**
 * captured is stored untyped and is cast only when invoke runs, so a wrong pairing with kind fails
 * at call time, not at construction.
 */
class ComposeLambdaAdapter(
    val captured: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Only the kind 0 branch returns Unit; every other branch returns whatever the called function
     * returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = captured as Modifier
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the composer permits skipping. With changed = 2, changed
                // and 3 is 2 and the first argument is false; with changed = 3 it is 3 and true. A
                // skipped pass goes to skipToGroupEnd in the else branch.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -64337537, changed, -1,
                            "com.norvivel.tara.features.acceptors.mlp.MerchantListingItemSkeleton.<anonymous> (MerchantListingScreen.kt:584)"
                        )
                    }
                    // fillMaxWidth comes before padding, so the 16 dp horizontal inset is taken
                    // inside the full width; the vertical padding uses the shared spacing value.
                    val rowModifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = spacing)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = currentCompositeKeyHashCode(composer, 0)
                    // Folds the 64-bit key hash into an Int by XOR of its upper and lower halves.
                    // For example, 0x1_00000002 shifted right gives 1, the XOR gives 0x1_00000003,
                    // and toInt keeps 3.
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    // Emits the row's layout node
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Each startReusableNode in this branch is balanced by one endNode. Everything
                    // emitted in between becomes a child of this row, up to the endNode after the
                    // square shimmer box.
                    composer.startReusableNode()
                    // While inserting, a new node is built from the constructor; on recomposition
                    // the existing node in this slot is reused instead.
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<ComposeUiNode>(composer)
                    val rowSetKeyHash = NodeUpdates.setPolicyAndLocals(
                        ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocals
                    )
                    // L0_2.e runs with the folded hash only on first insertion or when the
                    // remembered value differs from it, so an unchanged key hash skips this call.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        L0_2.e(rowSetKeyHash, rowHash, composer, rowHash)
                    }
                    // The materialized modifier is set after the policy and locals, on every pass
                    // through this branch.
                    rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
                    val rowScope = RowScopeInstance

                    // Left placeholder column
                    val labelColumnModifier = Modifier.width(96.dp)
                    // The label column is fixed at 96 dp, which fits both bars below (48 dp and 88
                    // dp wide).
                    val labelPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val labelKeyHash = currentCompositeKeyHashCode(composer, 0)
                    val labelHash = (labelKeyHash xor (labelKeyHash ushr 32)).toInt()
                    val labelLocals = composer.currentCompositionLocalMap
                    val labelMaterialized = composer.materializeModifier(labelColumnModifier)
                    val labelConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(labelConstructor)
                    } else {
                        composer.useNode()
                    }
                    val labelUpdater = Updater<ComposeUiNode>(composer)
                    val labelSetKeyHash = NodeUpdates.setPolicyAndLocals(
                        ComposeUiNode.Companion, composer, labelPolicy, composer, labelLocals
                    )
                    if (composer.inserting || composer.rememberedValue() != labelHash) {
                        L0_2.e(labelSetKeyHash, labelHash, composer, labelHash)
                    }
                    labelUpdater.set(labelMaterialized, ComposeUiNode.SetModifier)
                    // lineHeight and cornerRadius are shared with the right column's first bar, so
                    // the top bars of both columns match in height and rounding.
                    val lineHeight = 14f
                    val cornerRadius = 4f
                    ShimmerBox(
                        Modifier.width(48.dp).height(lineHeight.dp),
                        RoundedCornerShape(cornerRadius.dp),
                        composer, 6, 0
                    )
                    val lineGap = 8f
                    Spacer(Modifier.height(lineGap.dp), composer, 6)
                    ShimmerBox(
                        Modifier.width(88.dp).height(18.dp),
                        RoundedCornerShape(6.dp),
                        composer, 6, 0
                    )
                    // Closes the label column node; the spacer that follows is a sibling inside
                    // the row.
                    composer.endNode()
                    val itemGap = 12f
                    // itemGap is reused as this gap width, as the gap after the details column, as
                    // the second detail bar's height, and as the square box's corner radius.
                    Spacer(Modifier.width(itemGap.dp), composer, 6)

                    // Right placeholder column, fills the remaining width
                    val detailsColumnModifier = with(rowScope) { Modifier.weight(1.0f) }
                    // The weight(1f) modifier gives this column whatever row width the other
                    // children leave. For a 360 dp row, 360 − 32 padding − 96 − 12 − 12 leaves 208
                    // dp minus itemHeight.
                    val end = Alignment.End
                    val detailsPolicy = columnMeasurePolicy(Arrangement.Top, end, composer, 48)
                    val detailsKeyHash = currentCompositeKeyHashCode(composer, 0)
                    // This is the same fold as the row hash with the XOR operands swapped, which
                    // yields the same value.
                    val detailsHash = ((detailsKeyHash ushr 32) xor detailsKeyHash).toInt()
                    val detailsLocals = composer.currentCompositionLocalMap
                    val detailsMaterialized = composer.materializeModifier(detailsColumnModifier)
                    val detailsConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(detailsConstructor)
                    } else {
                        composer.useNode()
                    }
                    val detailsUpdater = Updater<ComposeUiNode>(composer)
                    val detailsSetKeyHash = NodeUpdates.setPolicyAndLocals(
                        ComposeUiNode.Companion, composer, detailsPolicy, composer, detailsLocals
                    )
                    if (composer.inserting || composer.rememberedValue() != detailsHash) {
                        L0_2.e(detailsSetKeyHash, detailsHash, composer, detailsHash)
                    }
                    detailsUpdater.set(detailsMaterialized, ComposeUiNode.SetModifier)
                    // The two bars take fractions of the column width, 0.65 then 0.45, so a 200 dp
                    // column gives 130 dp and 90 dp. Alignment.End pushes both bars to the right
                    // edge.
                    ShimmerBox(
                        Modifier.fillMaxWidth(0.65f).height(lineHeight.dp),
                        RoundedCornerShape(cornerRadius.dp),
                        composer, 6, 0
                    )
                    Spacer(Modifier.height(lineGap.dp), composer, 6)
                    ShimmerBox(
                        Modifier.fillMaxWidth(0.45f).height(itemGap.dp),
                        RoundedCornerShape(cornerRadius.dp),
                        composer, 6, 0
                    )
                    // Closes the details column; the spacer and square box that follow are
                    // children of the row.
                    composer.endNode()
                    Spacer(Modifier.width(itemGap.dp), composer, 6)
                    // This square box has side itemHeight, the same size the real item's image
                    // uses, with 12 dp rounding.
                    ShimmerBox(
                        Modifier.size(itemHeight),
                        RoundedCornerShape(itemGap.dp),
                        composer, 6, 0
                    )
                    // Closes the row opened at the top of this branch, balancing the first
                    // startReusableNode.
                    composer.endNode()
                    // Ends the trace section only when one is in progress, mirroring the check
                    // before traceEventStart.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing is emitted on a skipped pass; the composer jumps past this group's
                    // content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Forwards the captured vertical alignment with an IntSize and a LayoutDirection
                // and returns the result unchanged.
                return WrapContentElement.Companion.b(
                    captured as Alignment.Vertical, p1 as IntSize, p2 as LayoutDirection
                )
            }
            2 -> {
                // Forwards the captured one-argument function together with a span scope and an
                // Int.
                return LazyGridIntervalContent.a(
                    captured as Function1<*, *>, p1 as LazyGridItemSpanScope, p2 as Int
                )
            }
            3 -> {
                // The second argument is unboxed to Long, so a null p2 fails the cast.
                return BasicTextKt.j(captured as SelectionRegistrar, p1 as SaverScope, p2 as Long)
            }
            4 -> {
                // p2 is passed without a cast, so this branch accepts any value, including null.
                return MapSaverKt.a(captured as Function2<*, *, *>, p1 as SaverScope, p2)
            }
            else -> {
                // Catches every kind not matched above, including negative values, and expects
                // both arguments to be RectF.
                return AndroidParagraph.a(captured as TextInclusionStrategy, p1 as RectF, p2 as RectF)
            }
        }
    }
}
