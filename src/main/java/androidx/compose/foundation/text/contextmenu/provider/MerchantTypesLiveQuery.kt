/*
 * Reads every MerchantTypes row on the given connection into MerchantTypeDto objects. Column
 * indexes are looked up by name once, then each step maps one row, and nullable columns are read
 * as null.
 */
package androidx.compose.foundation.text.contextmenu.provider

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.database.MerchantTypesDaoImpl
import com.norvivel.tara.data.config.MerchantTypeDto

/** The MerchantTypes DAO's live read (kind 4): every row of the table, its icon list through the DAO's converters. */
class MerchantTypesLiveQuery(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val dao = target as MerchantTypesDaoImpl
        val statement = (connection as SQLiteConnection).prepare("select * FROM MerchantTypes")
        try {
            // getColumnIndexOrThrow fails before any row is read if a column is missing.
            val id = getColumnIndexOrThrow(statement, "id")
            // These six text columns fill text[0] to text[5] in this order, which matches the
            // DTO's argument order.
            val columns = listOf("iconUrl", "title", "subtitle", "description", "perTitle", "engTitle").map { getColumnIndexOrThrow(statement, it) }
            val priority = getColumnIndexOrThrow(statement, "priority")
            val type = getColumnIndexOrThrow(statement, "type")
            val icons = getColumnIndexOrThrow(statement, "acceptorIconList")
            val list = ArrayList<MerchantTypeDto>()
            // step returns false after the last row, so an empty table gives an empty list.
            while (statement.step()) {
                val text = columns.map { if (statement.isNull(it)) null else statement.getText(it) }
                list.add(
                    MerchantTypeDto(
                        if (statement.isNull(id)) null else statement.getLong(id), text[0], text[1], text[2], text[3], text[4], text[5],
                        if (statement.isNull(priority)) null else statement.getLong(priority).toInt(), statement.getText(type),
                        dao.converters.fromAcceptorIcon(if (statement.isNull(icons)) null else statement.getText(icons)),
                    )
                )
            }
            return list
        } finally {
            // Runs even when a lookup or a read throws, so the statement is always closed.
            statement.close()
        }
    }
}
