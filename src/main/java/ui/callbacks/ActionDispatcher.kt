package ui.callbacks

import Ld.s
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norvivel.tara.data.location.ProvinceDto
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.city.ProvinceViewHolder
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.ProductFilterTagViewHolder

/**
 * One-argument callback shared by several call sites; [kind] selects the action.
 */
class ActionDispatcher(val kind: Int, val holder: Any?, val item: Any?) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 ignore p1, forward item to the holder's click callback and return Unit. Kind 2
     * and every other kind return the delegated call's result. Mismatched casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (holder as ProductFilterTagViewHolder).onItemClick.invoke(item as TagItem)
            Unit
        }
        1 -> {
            (holder as ProvinceViewHolder).onItemClick.invoke(item as ProvinceDto)
            Unit
        }
        2 -> {
            Transition.d(holder as s, item as Transition<Any?>, p1 as DisposableEffectScope)
        }
        else -> {
            AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(holder as String, item as Array<Any?>, p1 as SupportSQLiteDatabase)
        }
    }
}
