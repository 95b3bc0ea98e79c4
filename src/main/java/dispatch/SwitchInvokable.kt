package dispatch

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl
import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.ContextMenu_androidKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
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
            2 -> return AbstractClickableNode.b(target as AbstractClickableNode)
            3 -> return FlowColumnOverflowScopeImpl.b(target as FlowColumnOverflowScopeImpl)
            4 -> return FlowRowOverflowScopeImpl.a(target as FlowRowOverflowScopeImpl)
            5 -> return BasicTextKt.n(target as TextLinkScope)
            6 -> return ContextMenu_androidKt.d(target as ContextMenuState)
            7 -> return PlatformDefaultTextContextMenuProviders_androidKt.a(target as MutableState<*>)
            8 -> return TextFieldSelectionState_androidKt.g(target as TextFieldSelectionState)
            9 -> return SaveableStateRegistryWrapper.a(target as SaveableStateRegistryWrapper)
            10 -> return NavControllerImpl.h(target as () -> Any?)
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
