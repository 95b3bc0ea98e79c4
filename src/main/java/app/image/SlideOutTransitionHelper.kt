package app.image

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.serialization.RouteSerializerKt
import androidx.room.InvalidationTracker
import androidx.viewbinding.ViewBinding
import coil.util._Utils
import com.norvivel.tara.databinding.SheetGoldIpgBinding
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import app.serialization.Codec

/**
 * Runs one of several small tasks on [target], selected by [kind].
 */
class SlideOutTransitionHelper(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * target must have the type that the kind's branch casts to, or a ClassCastException is
     * thrown.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> _Utils.getSafeCacheDir(target as Context)
            1 -> LazyLayoutPagerKt.e(target as PagerState)
            2 -> AndroidTextContextMenuToolbarProvider_androidKt.b(target as MutableState<*>)
            3 -> TextContextMenuToolbarHandlerNode.a(target as TextContextMenuToolbarHandlerNode)
            4 -> TextAnnotatedStringNode.d(target as TextAnnotatedStringNode)
            5 -> NavController.e(target as NavController)
            6 -> RouteSerializerKt.e(target as Codec)
            7 -> InvalidationTracker.c(target as InvalidationTracker)
            // Branches run only for their side effect and return Unit.
            8 -> {
                (target as NewHomeFragment).viewModel.retryCurrentCardAction()
                Unit
            }
            else -> {
                val binding: ViewBinding? = (target as GoldIpgBottomSheet).binding
                (binding!! as SheetGoldIpgBinding).etAmount.setText("")
                Unit
            }
        }
    }
}
