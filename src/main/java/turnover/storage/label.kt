package turnover.storage

import androidx.sqlite.SQLiteConnection
import app.alert.db.AlertDaoImpl
import com.norvivel.tara.data.alert.AlertItemDto

/** The AlertInfo DAO's single insert (kind 2): the item through the DAO's insert adapter on the given connection. */
class label(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (first as AlertDaoImpl).__insertAdapterOfAlertItemDto.insert(connection as SQLiteConnection, second as AlertItemDto)
        return null
    }
}
