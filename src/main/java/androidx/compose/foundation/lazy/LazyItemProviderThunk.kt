/*
 * Stores three arguments and a kind so that a later invoke() with no parameters can run one of two
 * calls. Kind 0 builds a lazy list item provider from interval-content state, list state and item
 * scope. Every other kind computes a text field selection range.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

public class LazyItemProviderThunk(
    public val firstArg: Any?,
    public val secondArg: Any?,
    // Selects the call that invoke() makes with the captured arguments.
    public val kind: Int,
    public val thirdArg: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> lazyListItemProvider(firstArg as State<LazyListIntervalContent>, secondArg as LazyListState, thirdArg as LazyItemScopeImpl)
            else -> TextFieldSelectionState.calculateSelectionRange(firstArg as Ref.LongRef, thirdArg as TextFieldSelectionState, secondArg as Ref.LongRef)
        }
    }

}
