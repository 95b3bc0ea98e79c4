/*
 * Packs two unrelated two-argument functions into one class, picked by an integer selector given
 * at construction, with two captured values cast to the types each branch needs. The click branch
 * sends the captured block's title, position, block type, component type and the clicked index to
 * analytics, then passes the card to the captured handler. The other branch casts its inputs to
 * selection state, coroutine scope, menu builder scope and Android context, then passes them to e.
 */
package app.acceptors.blocks

import analytics.reportStoreBlockClicked
import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.e
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Branch 0 reports a click on a nearest-merchant card and forwards it;
 * the other branch builds the text field context menu.
 */
class MerchantSelectionLambda(
    private val selector: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
) :
    (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (selector) {
        // Every selector other than 0 takes the else branch; mismatched captured or passed types
        // throw ClassCastException at the cast.
        0 -> (capturedFirst as AcceptorDynamicBlock).let { dynamicBlock ->
            (capturedSecond as (NearestMerchantCardUiModel) -> Unit).let { lambda ->
                (first as NearestMerchantCardUiModel).let {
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
                    // Reporting comes first, so the event is recorded before the handler runs; the
                    // index is not forwarded to the handler.
                    lambda.invoke(it)
                }
            }
        }
        else -> (capturedFirst as TextFieldSelectionState).let { state ->
            (capturedSecond as CoroutineScope).let { scope ->
                (first as TextContextMenuBuilderScope).let { menuScope ->
                    (second as Context).let {
                        // The argument order here differs from invoke's: state, scope, context,
                        // then the menu builder scope.
                        e(
                            state,
                            scope,
                            it,
                            menuScope,
                        )
                    }
                }
            }
        }
    }
}
