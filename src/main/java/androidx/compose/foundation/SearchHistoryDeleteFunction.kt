package androidx.compose.foundation

import androidx.sqlite.SQLiteConnection

/** The ProductSearchHistory DAO's delete by query (kind 1), on the given connection; returns null. */
class SearchHistoryDeleteFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as SQLiteConnection).prepare("DELETE FROM ProductSearchHistory WHERE `query` = ?").use { stmt ->
            val query = target as String?
            if (query == null) stmt.bindNull(1) else stmt.bindText(1, query)
            stmt.step()
        }
        return null
    }
}
