/*
 * Provides a deferred value chosen by an integer kind: invoking the provider casts target to the
 * type that kind expects, then either builds a result from it or returns Unit. Kind 0 gets Coil's
 * singleton disk cache, 1 an activity-scoped view model, 2 fires a search intent, and 11 gets a
 * location service. Any other kind returns target as an activity. A target of the wrong type
 * throws ClassCastException on invoke, not at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.navigation.NavController

import android.content.Context
import android.location.LocationManager

import androidx.lifecycle.ViewModelProvider

import coil.ImageLoader
import coil.util.SingletonDiskCache

import java.lang.reflect.ParameterizedType

import kotlin.jvm.functions.Function1

/**
 * Holds target untyped, so nothing checks it against kind until invoke runs.
 */
class LazyProvider(val target: Any, val kind: Int) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context: Context = (target as ImageLoader.Builder).applicationContext
                SingletonDiskCache.get(context)
            }
            1 -> {
                val f: FullScreenDialog<*, *> = target as FullScreenDialog<*, *>
                val bVar: BaseViewModel
                // Takes the first type argument of the direct generic superclass, e.g. a dialog
                // declared with FullScreenDialog<SomeViewModel, ...> yields SomeViewModel; a raw
                // superclass fails the ParameterizedType cast.
                val genericSuperclass = f.javaClass.genericSuperclass
                val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
                @Suppress("UNCHECKED_CAST")
                bVar = ViewModelProvider(f.requireActivity())[type as Class<BaseViewModel>]
                bVar
            }
            2 -> {
                (target as Function1<AcceptorIntent, Unit>).invoke(AcceptorIntent.SearchClicked)
                Unit
            }
            // 3 to 10 were Compose's and navigation's own lambdas on their internal members; the
            // libraries run their own. Only the casts are left.
            3 -> { this.target as MagnifierNode; Unit }
            4 -> { target as ScrollState; Unit }
            5 -> { target as SelectionRegistrar; Unit }
            6 -> { target as CoreTextFieldSemanticsModifierNode; Unit }
            7 -> { target as SelectionManager; Unit }
            8 -> { target as TextFieldSelectionManager; Unit }
            9 -> { target as TextForegroundStyle; Unit }
            10 -> { target as NavController; Unit }
            11 -> {
                val fragment: AcceptorFragment = target as AcceptorFragment
                val requireContext: Context = fragment.requireContext()
                // Result is the system location service, fetched through the fragment's context.
                requireContext.getSystemService("location") as LocationManager
            }
            else -> {
                target as AppCompatActivity
            }
        }
    }
}
