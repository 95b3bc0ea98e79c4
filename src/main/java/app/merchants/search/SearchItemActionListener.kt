/*
 * For kind 0, forwards an item click on a history search row to the view holder's item listener
 * and returns Unit. For other kinds, arg must be a SupportSQLiteDatabase, target the table name
 * and payload ContentValues, while position is passed as insert's conflict algorithm and insert's
 * row ID is returned. Mismatched types throw ClassCastException.
 */
package app.merchants.search

import android.content.ContentValues
import android.os.Parcelable
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.features.merchants.redesign.search.HistorySearchViewHolder

class SearchItemActionListener(
    private val target: Any,
    private val position: Int,
    private val payload: Parcelable,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val viewHolder = target as HistorySearchViewHolder
                val dto = payload as HistorySearchDto
                viewHolder.itemClickListener.invoke(position, dto)
                return Unit
            }
            // Any other kind runs the database action for the table named by target
            else -> return (arg as SupportSQLiteDatabase).insert(target as String, position, payload as ContentValues)
        }
    }
}
