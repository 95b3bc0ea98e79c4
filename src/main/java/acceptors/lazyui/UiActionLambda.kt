/*
 * Packs many unrelated one-argument functions into one class, with kind picking the body and p1
 * cast to the type that branch expects. Some branches compute values, such as a negation or a
 * filter item's value. One adds five story items to a lazy list, two dismiss a SingleButtonDialog,
 * and several delegate to static helpers and return their results unchanged. Any kind above 11
 * falls into the dismiss branch, so it needs a SingleButtonDialog argument.
 */
package acceptors.lazyui

import android.view.View
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModelKt
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.internal.NavControllerImpl
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.features.acceptors.ui.blocks.`ComposableSingletons$StoryBlockKt`
import com.norvivel.tara.features.voucher.amount.filimo.FilimoItemSelectFragment

class UiActionLambda(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Negates the integer, so 3 becomes -3. Int.MIN_VALUE stays Int.MIN_VALUE because the
        // negation overflows.
        0 -> -(p1 as Int)
        1 -> {
            val scope = p1 as LazyListScope
            // Adds exactly five items with no keys and a null content type, each drawn by the
            // shared storyItemContent. With no keys, items are tracked by position only.
            scope.items(count = 5, key = null, contentType = { null }, itemContent = `ComposableSingletons$StoryBlockKt`.storyItemContent)
            kotlin.Unit
        }

        2 -> {
            val dto = p1 as UserDto
            FilimoItemSelectFragment.Companion
            kotlin.Unit
        }

        3 -> VectorConvertersKt.a(p1 as AnimationVector2D)
        4 -> BasicTextFieldKt.e(p1 as TextLayoutResult)
        5 -> NavControllerViewModelKt.a(p1 as CreationExtras)

        6 -> Navigation.b(p1 as View)

        7 -> NavControllerImpl.k(p1 as NavDestination)

        8 -> TriggerBasedInvalidationTracker.c(p1 as SQLiteStatement)

        9 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(p1 as SupportSQLiteDatabase)

        // Kind 10 and every unlisted kind run this same dismiss body and return Unit.
        10 -> {
            (p1 as SingleButtonDialog).dismiss()
            kotlin.Unit
        }

        // Returns the FiltersItem's value property as it is.
        11 -> (p1 as FiltersItem).value

        else -> {
            (p1 as SingleButtonDialog).dismiss()
            kotlin.Unit
        }
    }
}
