package androidx.compose.foundation.text.selection

import androidx.compose.runtime.FragmentActionLambda
import app.database.AccountServiceDaoImpl
import app.database.ParamsDaoImpl
import app.features.accounts.CallbackDispatcher

/**
 * The reads behind two DAOs' LiveData, chosen by [kind]: 8 gives the first AccountServices row (or null), 9 every
 * Params row. Each runs the same query as its DAO's suspend read.
 */
class y_2(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        8 -> (CallbackDispatcher(target as AccountServiceDaoImpl, 5).invoke(connection) as List<*>).firstOrNull()
        else -> FragmentActionLambda(target as ParamsDaoImpl, 2).invoke(connection)
    }
}
