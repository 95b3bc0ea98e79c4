/*
 * Implements two unrelated two-argument functions behind one class, with the integer given at
 * construction choosing the branch and two captured values cast to the types that branch needs. In
 * the click branch, the captured block's title, position, block type and component type, plus the
 * clicked index, go to the analytics report before the captured merchant handler runs.
 */
package app.acceptors.blocks

import analytics.reportStoreBlockClicked
import androidx.compose.foundation.lazy.layout.CacheWindowLogic
import androidx.compose.foundation.lazy.layout.CacheWindowScope
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel

/**
 * Branch 0 reports a click on a merchant card and forwards it;
 * the other branch delegates to the lazy layout cache window.
 */
class MerchantCardLambda(private val selector: Int, private val capturedFirst: Any?, private val capturedSecond: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (selector) {
        // Any selector other than 0 falls to the cache window branch; captured or passed values of
        // the wrong type throw ClassCastException at the cast.
        0 -> (capturedFirst as AcceptorDynamicBlock).let { dynamicBlock ->
            (capturedSecond as (MerchantCardUiModel) -> Unit).let { lambda ->
                (first as MerchantCardUiModel).let {
                    (second as Int).let { index ->
                        dynamicBlock.also { block ->
                            reportStoreBlockClicked(
                                block.title,
                                block.position,
                                block.blockType,
                                block.componentType,
                                index,
                            )
                        }
                    }
                    // The handler receives only the card; the index is used solely for the report,
                    // and the handler's Unit result is returned.
                    lambda.invoke(it)
                }
            }
        }
        else -> CacheWindowLogic.b((capturedFirst as CacheWindowLogic),(capturedSecond as CacheWindowScope),(first as Int?),(second as Int?))
    }
}
