@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.navigation.NavController

import android.content.Context
import android.location.LocationManager

import app.viewmodel.ViewModelProvider2

import coil.ImageLoader
import coil.util.SingletonDiskCache

import java.lang.reflect.ParameterizedType

import kotlin.jvm.functions.Function1

/**
 * kind picks the value produced; target must have the type that kind expects, or the cast throws
 * ClassCastException.
 */
class LazyProvider(val target: Any, val kind: Int) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The disk cache is looked up from the application context, not the builder.
                val context: Context = (target as ImageLoader.Builder).applicationContext
                SingletonDiskCache.get(context)
            }
            1 -> {
                val f: FullScreenDialog<*> = target as FullScreenDialog<*>
                val bVar: BaseViewModel
                // The dialog's direct superclass must be parameterised with the view model class
                // as its first type argument, as in FullScreenDialog<MyViewModel>. Otherwise a
                // cast fails.
                val genericSuperclass = f.javaClass.genericSuperclass
                val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
                bVar = ViewModelProvider2.getViewModel(f, (type as Class<*>).kotlin) as BaseViewModel
                bVar
            }
            2 -> {
                (target as Function1<AcceptorIntent, Unit>).invoke(AcceptorIntent.SearchClicked)
                Unit
            }
            3 -> {
                MagnifierNode.b(this.target as MagnifierNode)
            }
            4 -> {
                ScrollState.d(target as ScrollState)
            }
            5 -> {
                BasicTextKt.q(target as SelectionRegistrar)
            }
            6 -> {
                CoreTextFieldSemanticsModifierNode.g(target as CoreTextFieldSemanticsModifierNode)
            }
            7 -> {
                SelectionManager_androidKt.e(target as SelectionManager)
            }
            8 -> {
                TextFieldSelectionManager_androidKt.c(target as TextFieldSelectionManager)
            }
            9 -> {
                androidx.compose.ui.text.style.a_2.d(target as TextForegroundStyle)
            }
            10 -> {
                NavController.b(target as NavController)
            }
            11 -> {
                val fragment: AcceptorFragment = target as AcceptorFragment
                val requireContext: Context = fragment.requireContext()
                // "location" is the value of Context.LOCATION_SERVICE.
                requireContext.getSystemService("location") as LocationManager
            }
            else -> {
                // Any other kind returns the target itself, typed as an activity.
                target as AppCompatActivity
            }
        }
    }
}
