/*
 * A one-argument function that dispatches on `kind`, casting `owner`, `value` and `p1` for each
 * branch. Kind 0 logs an analytics event and opens `owner` as a link through an ACTION_VIEW intent
 * started from the fragment. Kinds 1 and 4 work on the SQLiteConnection passed as `p1`. Kind 1
 * hands a list of alert items to the DAO's update adapter. Kind 4 prepares `owner` as SQL, binds
 * the longs or nulls in `value` by position, steps once and closes the statement. The last branch
 * passes an item to a view holder's listener.
 */
package app.search.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.sqlite.SQLiteConnection
import app.alert.db.AlertDaoImpl
import com.norvivel.tara.data.alert.AlertItemDto
import app.analytics.reportBooleanEvent
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterUiModel
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentCategoriesViewHolder
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

class UiLambda(
    private val kind: Int,
    private val owner: Any,
    private val value: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val link = owner as String
                val fragment = value as SearchAcceptorFragment
                val view = p1 as View
                reportBooleanEvent("acceptor_tab_search_page_tap_torob_search")
                val intent = Intent(Intent.ACTION_VIEW)
                // If no installed app can handle the URI, `startActivity` throws
                // ActivityNotFoundException.
                intent.data = Uri.parse(link)
                fragment.startActivity(intent)
            }

            1 -> {
                val dao = owner as AlertDaoImpl
                val existentes = value as List<AlertItemDto>
                val db = p1 as SQLiteConnection
                // The whole list `existentes` goes to `handleMultiple` in one call on the
                // connection passed in.
                dao.__updateAdapterOfAlertItemDto.handleMultiple(db, existentes)
                null
            }

            2 -> {
                owner as ShoppingCenterUiModel
                value as (Any?, Any?) -> Unit
                p1 as LazyListScope
                Unit
            }

            3 -> {
                val registry = owner as SaveableStateRegistry
                val holder = value as SaveableStateHolder
                val saver = p1 as Map<String, List<Any?>>
                null
            }

            4 -> {
                val sql = owner as String
                val bindArgs = value as List<Long?>
                val db = p1 as SQLiteConnection
                val statement = db.prepare(sql)
                try {
                    // SQLite bind indexes start at 1, so the list `[5, null]` binds 5 to the first
                    // parameter and NULL to the second.
                    var index = 1
                    for (arg in bindArgs) {
                        if (arg == null) {
                            statement.bindNull(index)
                        } else {
                            statement.bindLong(index, arg)
                        }
                        index++
                    }
                    // `step` runs once, which fits a statement run for its effect; later result
                    // rows are never read. The `finally` closes the statement even when binding or
                    // stepping throws.
                    statement.step()
                } finally {
                    statement.close()
                }
                null
            }

            else -> {
                // `p1` must cast to View but is not used. Only the item reaches
                // `installmentListener`.
                val view = owner as InstallmentCategoriesViewHolder
                val item = value as InstallmentUiModel.ItemModel
                val root = p1 as View
                view.installmentListener(item)
                Unit
            }
        }
    }
}
