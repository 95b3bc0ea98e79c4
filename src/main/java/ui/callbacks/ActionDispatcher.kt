package ui.callbacks

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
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
            (holder as ProductFilterTagViewHolder).itemClickListener.invoke(item as TagItem)
            Unit
        }
        1 -> {
            (holder as ProvinceViewHolder).itemClickListener.invoke(item as ProvinceDto)
            Unit
        }
        2 -> {
            // Compose animation's own effect of a child transition (internal); only the casts are left.
            item as Transition<*>
            p1 as DisposableEffectScope
            Unit
        }
        else -> {
            // Room's auto-closing execSQL(sql, bindArgs), run on the opened database.
            (p1 as SupportSQLiteDatabase).execSQL(holder as String, item as Array<Any?>)
        }
    }
}
