/*
 * Implements the turnover DAO by running each operation through DBUtil.performBlocking. The read
 * runs read-only, and the insert and delete run in a transaction. Each operation hands over a
 * function object that does the SQL on the connection.
 */
package turnover.storage;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import app.ui.callbacks3.ActionDispatcher;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.turnover.TurnoverLocal;

import java.util.List;

public final class TurnoverDao_Impl implements TurnoverDao {
    public final TaraDatabase_Impl __db;
    /**
     * One insert adapter is shared by every insertAll call.
     */
    public final TurnoverInsertAdapter __insertAdapterOfTurnoverLocal = new TurnoverInsertAdapter();

    public TurnoverDao_Impl(@NonNull TaraDatabase_Impl taraDatabase_Impl) {
        this.__db = taraDatabase_Impl;
    }

    @Override
    public void deleteByAccountNumber(final String accountNumber) {
        DBUtil.performBlocking(this.__db, false, true, new TurnoverDeleteFunction(accountNumber, 0));
    }

    @Override
    public List<TurnoverLocal> findByAccountNumber(String accountNumber) {
        // The query block receives the account number and kind 8, and its result is cast to the
        // turnover list.
        ActionDispatcher __queryBlock = new ActionDispatcher(accountNumber, 8);
        return (List<TurnoverLocal>) DBUtil.performBlocking(this.__db, true, false, __queryBlock);
    }

    @Override
    public void insertAll(List<TurnoverLocal> list) {
        DBUtil.performBlocking(this.__db, false, true, new TurnoverInsertFunction(0, this, list));
    }
}
