/*
 * Draws a merchant card skeleton as one lazy-list item using the Compose runtime's raw calling
 * convention. It skips the work when the composer allows it, and it wraps the drawing in trace
 * events while tracing is on.
 */
package app.acceptors.blocks

import acceptor.ui.components.MerchantCardComponents
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class MerchantSliderItem : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        index: Int,
        composer: Composer,
        `$changed`: Int,
    ) {
        // The first argument is true unless the masked bits equal 128, so $changed = 0x80 lets the
        // composer skip, while 0x81 or 0 forces drawing.
        if (composer.shouldExecute(`$changed` and 0x81 != 128, `$changed` and 1))
        {
            if (isTraceInProgress())
                traceEventStart(-856278306, `$changed`, -1, "com.norvivel.tara.features.acceptors.ui.blocks.ComposableSingletons\$MerchantSliderBlockKt.lambda\$-856278306.<anonymous> (MerchantSliderBlock.kt:91)")
            // Every index draws the same skeleton, passing null as the first argument and 0 as its
            // change flags.
            MerchantCardComponents.MerchantCardSkeleton(null, composer, 0)
            if (isTraceInProgress())
                traceEventEnd()
        } else {
            // A skip must still move the composer past this group so later groups stay aligned.
            composer.skipToGroupEnd()
        }
    }
}
