/*
 * Follows the same selector pattern as ResultSupplier: kind picks a branch that casts the untyped
 * target and acts on it. Kinds 1 to 7 do nothing past the cast, and any kind above 8 or below 0
 * falls into the last branch.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.image

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.room.InvalidationTracker
import androidx.viewbinding.ViewBinding
import coil.util.safeCacheDir
import com.norvivel.tara.databinding.SheetGoldIpgBinding
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import kotlinx.serialization.KSerializer

/**
 * Runs one of several small tasks on [target], selected by [kind].
 */
class SlideOutTransitionHelper(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // ImageDecoderTask creates this kind with a Context when it rebuilds a GIF source.
            0 -> (target as Context).safeCacheDir
            // 1 to 7 were Compose foundation's, navigation's and Room's own lambdas on their
            // internal members; the libraries run their own. Only the casts are left.
            1 -> { target as PagerState; Unit }
            2 -> { target as MutableState<*>; Unit }
            3 -> { target as TextContextMenuToolbarHandlerNode; Unit }
            4 -> { target as TextAnnotatedStringNode; Unit }
            5 -> { target as NavController; Unit }
            6 -> { target as KSerializer<*>; Unit }
            7 -> { target as InvalidationTracker; Unit }
            // The retry's return value is dropped; the branch returns Unit.
            8 -> {
                (target as NewHomeFragment).viewModel.retryCurrentCardAction()
                Unit
            }
            else -> {
                // binding is read as nullable and then forced with !!, so running this branch
                // while the sheet has no binding throws NullPointerException. A binding of another
                // type fails the cast before etAmount is cleared.
                val binding: ViewBinding? = (target as GoldIpgBottomSheet).binding
                (binding!! as SheetGoldIpgBinding).etAmount.setText("")
                Unit
            }
        }
    }
}
