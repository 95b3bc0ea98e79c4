/*
 * Dispatches a four-argument call to one of two bodies picked by caseIndex. Case 0 is a lazy-list
 * item that draws a product card skeleton under Compose's skip and trace protocol. Any other index
 * casts the four arguments and forwards them to PlatformSelectionBehaviors_androidKt.a, returning
 * its result.
 */
package app.acceptors.blocks

import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.LocaleList
import kotlin.coroutines.Continuation
import skeleton.ProductCardSkeleton

class DispatchingFunction4(private val caseIndex: Int) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (caseIndex) {
        0 -> run {
            val layoutNode: LazyItemScope = p1 as LazyItemScope
            val composer: Composer = p3 as Composer
            val changed: Int = p4 as Int
            // The 0x81 mask keeps bit 7 and the low bit. changed = 128 gives 128 != 128 = false,
            // so the composer may skip; 129 or 0 gives true.
            if (composer.shouldExecute(changed and 0x81 != 128, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -945684528,
                        changed,
                        -1,
                        "com.norvivel.tara.features.acceptors.ui.blocks.ComposableSingletons\$ProductSliderBlockKt.lambda\$-945684528.<anonymous> (ProductSliderBlock.kt:99)"
                    )
                }
                // Fixes the placeholder's width to ProductCardWidth and leaves its height to
                // ProductCardSkeleton.
                ProductCardSkeleton(modifier = Modifier.Companion.width(ProductCardWidth))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Each argument is cast to the type a takes, so a mismatch throws ClassCastException
            // before the call is made.
            @Suppress("UNCHECKED_CAST")
            PlatformSelectionBehaviors_androidKt.a(
                p1 as Continuation<Any?>,
                p2 as Context,
                p3 as SelectedTextType,
                p4 as LocaleList
            )
        }
    }

}
