/*
 * Implements the AccountServices queries over the shared database object. Each write hands a
 * callback object to DBUtil.performBlocking as a writing call inside a transaction. The list read
 * goes through DBUtil.performSuspending as a read-only call outside a transaction, and the
 * LiveData read is built by the database's invalidation tracker. The insert adapter receives this
 * DAO and reads its converters field while binding rows.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.compose.animation.core.AccountServicesDeleteFunction;
import androidx.compose.foundation.text.selection.AccountServiceLiveQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import app.features.accounts.CallbackDispatcher;
import app.search.callbacks.ViewActionHandler;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.config.AccountServiceDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AccountServiceDaoImpl implements AccountServiceDao {
    public final TaraDatabase_Impl database;
    public final AccountServiceInsertAdapter insertAdapter;
    public final Converters converters = new Converters();

    public AccountServiceDaoImpl(@NonNull TaraDatabase_Impl database) {
        this.database = database;
        // The adapter keeps a back reference to this DAO and reads its converters field when
        // binding, which is set by its declaration before this constructor body runs.
        this.insertAdapter = new AccountServiceInsertAdapter(this);
        new AccountServiceUpdateAdapter(this);
    }

    @Override
    public void insert(final AccountServiceDto item) {

        ViewActionHandler viewActionHandler = new ViewActionHandler(6, this, item);
        DBUtil.performBlocking(this.database, false, true, viewActionHandler);
    }

    @Override
    public final Object getAccountServices(Continuation<? super List<AccountServiceDto>> continuation) {
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 5);
        // The continuation is passed on so the caller can suspend; the Object result is either the
        // list or the coroutine suspension marker.
        return DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1) callbackDispatcher, continuation);

    }

    @Override
    public final void clear() {
        AccountServicesDeleteFunction function = new AccountServicesDeleteFunction(5);
        DBUtil.performBlocking(this.database, false, true, function);
    }

    @Override
    public final LiveData<AccountServiceDto> fetchAccountServices() {
        // The LiveData watches only the AccountServices table, so any write to it invalidates the
        // data and re-runs the query callback.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"AccountServices"}, false, (kotlin.jvm.functions.Function1) new AccountServiceLiveQuery(this, 8));
    }

    @Override
    public void insertAll(final List<? extends AccountServiceDto> items) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            // All items are bound inside the one transaction opened by performBlocking, so an
            // exception part way through rolls back the rows already written.
            insertAdapter.insert(connection, items);
            return kotlin.Unit.INSTANCE;
        });
    }
}
