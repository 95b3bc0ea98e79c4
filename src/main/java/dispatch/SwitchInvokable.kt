@file:Suppress("INVISIBLE_REFERENCE")

package dispatch

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl
import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.navigation.internal.NavControllerImpl
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.features.cashIn.CashInFragment
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionBottomSheet
import java.lang.reflect.ParameterizedType

/** Shared no-argument callback; [kind] selects which action runs on [target]. */
class SwitchInvokable(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Each kind fixes the type of target; a mismatched pair throws ClassCastException only
        // when invoked, not when constructed.
        when (kind) {
            0 -> {
                val fragment = target as CashInFragment
                // A null binding skips clearing the text, but onAmountCleared still runs.
                fragment.cashInBinding?.etAmount?.setText("")
                fragment.onAmountCleared()
                return Unit
            }
            1 -> {
                (target as DeliverCheckTermsConditionBottomSheet).hideProgress()
                return Unit
            }
            // Kinds 2 to 10 each forward to one static call and return its result unchanged.
            2 -> { target as AbstractClickableNode; return Unit }
            3 -> { target as FlowColumnOverflowScopeImpl; return Unit }
            4 -> { target as FlowRowOverflowScopeImpl; return Unit }
            5 -> { target as TextLinkScope; return Unit }
            6 -> { target as ContextMenuState; return Unit }
            7 -> { target as MutableState<*>; return Unit }
            8 -> { target as TextFieldSelectionState; return Unit }
            9 -> { target as SaveableStateRegistryWrapper; return Unit }
            10 -> { target as () -> Any?; return Unit }
            else -> {
                // Resolves the view model from the fragment's first generic type argument
                val fragment = target as BaseBottomSheetDialogFragment<*, *>
                // Throws ClassCastException if the fragment's direct superclass is not
                // parameterized, as with a further subclass that declares no type arguments.
                val genericSuperclass = fragment.javaClass.genericSuperclass as ParameterizedType
                // The first type argument must be a plain class; a generic argument such as
                // List<String> fails this cast.
                val type = genericSuperclass.actualTypeArguments[0] as Class<*>
                return He.a_2.f(fragment, type.kotlin) as BaseViewModel
            }
        }
    }
}
