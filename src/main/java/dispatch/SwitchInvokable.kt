/*
 * Many no-argument actions are packed into one function object. kind chooses the branch, and
 * target is cast to the type that branch needs; a mismatch throws ClassCastException. Only kinds 0
 * and 1 and the fallback branch do real work. Kinds 2 to 10 return Unit after the cast alone, and
 * any other kind resolves and returns a view model.
 */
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
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModelForClass

/** Shared no-argument callback; [kind] selects which action runs on [target]. */
class SwitchInvokable(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as CashInFragment
                // A null binding skips clearing the text, but the amount options are still reset.
                fragment.binding?.etAmount?.setText("")
                fragment.restartAmountsStatus()
                return Unit
            }
            // Hides the bottom sheet's progress indicator and returns Unit.
            1 -> {
                (target as DeliverCheckTermsConditionBottomSheet).hideProgress()
                return Unit
            }
            // Kinds 2 to 10 are library lambdas on shrunk or private members: only the target type is checked.
            2 -> { target as AbstractClickableNode; return Unit }
            3 -> { target as FlowColumnOverflowScopeImpl; return Unit }
            4 -> { target as FlowRowOverflowScopeImpl; return Unit }
            5 -> { target as TextLinkScope; return Unit }
            6 -> { target as ContextMenuState; return Unit }
            7 -> { target as MutableState<*>; return Unit }
            8 -> { target as TextFieldSelectionState; return Unit }
            9 -> { target as SaveableStateRegistryWrapper; return Unit }
            // target is only checked to be a function and is never invoked.
            10 -> { target as () -> Any?; return Unit }
            else -> {
                // Resolves the view model from the fragment's first generic type argument
                val fragment = target as BaseBottomSheetDialogFragment<*, *>
                // The fragment's direct superclass must be a parameterized type. A fragment that
                // extends another subclass without type arguments gets a plain Class here, and the
                // cast throws.
                val genericSuperclass = fragment.javaClass.genericSuperclass as ParameterizedType
                // Index 0 must be a concrete class; a type variable or a nested generic type fails
                // this cast.
                val type = genericSuperclass.actualTypeArguments[0] as Class<*>
                @Suppress("UNCHECKED_CAST")
                return fragment.viewModelForClass(type.kotlin as KClass<BaseViewModel>).value
            }
        }
    }
}
