package app.support2

import app.analytics.reportBooleanEvent
import android.view.TextureView
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.AndroidExternalSurface_androidKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.SaversKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.features.acceptors.ui.blocks.`ComposableSingletons$FestivalProductSliderBlockKt`

/**
 * One function object serving many call sites; kind is fixed at construction and selects the
 * branch. A wrong argument type throws ClassCastException.
 */
class LambdaSwitchOne(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // True only for '-'.
        0 -> ( (p1 as Char) == '-' )
        1 -> {
            val scope = p1 as LazyListScope
            // Adds one header placeholder with a fixed key, followed by two item placeholders.
            scope.item(
                key = "festival_header_skeleton",
                content = `ComposableSingletons$FestivalProductSliderBlockKt`.headerSkeletonContent
            )
            scope.items(2, itemContent = `ComposableSingletons$FestivalProductSliderBlockKt`.itemSkeletonContent)
            Unit
        }
        2 -> VectorConvertersKt.i(p1 as AnimationVector1D)
        3 -> AndroidExternalSurface_androidKt.f(p1 as TextureView)
        4 -> TextFieldKeyInput.b(p1 as TextFieldPreparedSelection)
        5 -> SaversKt.m(p1)
        6 -> SaversKt.t(p1)
        7 -> NavOptionsBuilder.c(p1 as PopUpToBuilder)
        8 -> NavBackStackEntryImpl.a(p1 as CreationExtras)
        9 -> SavedStateConfig_androidKt.a(p1 as List<*>)
        10 -> {
            // The cast only checks the type; the number itself is ignored and a fixed event is
            // reported.
            p1 as Int
            reportBooleanEvent("home_taraland_banners_scroll_and_stop_selected_banner")
            Unit
        }
        11 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        12 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        13 -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        else -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
    }
}
