package androidx.compose.foundation.text.selection

import app.database.AccountServiceDaoImpl
import app.features.accounts.CallbackDispatcher

/** The AccountServices DAO's live read (kind 8): the first row of the same query as its suspend read, or null. */
class AccountServiceLiveQuery(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? =
        (CallbackDispatcher(target as AccountServiceDaoImpl, 5).invoke(connection) as List<*>).firstOrNull()
}
