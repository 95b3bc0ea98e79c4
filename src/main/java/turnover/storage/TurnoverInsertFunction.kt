package turnover.storage

import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.data.turnover.TurnoverLocal

/** The Turnovers DAO's insertAll (kind 0): the list through the DAO's insert adapter on the given connection. */
class TurnoverInsertFunction(val kind: Int, val dao: Any?, val list: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (dao as TurnoverDao_Impl).__insertAdapterOfTurnoverLocal.insert(connection as SQLiteConnection, list as List<TurnoverLocal>)
        return null
    }
}
