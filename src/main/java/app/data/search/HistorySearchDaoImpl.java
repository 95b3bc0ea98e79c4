/*
 * Implements the history DAO on top of the shared database instance. Insert and delete each hand a
 * function object to DBUtil.performBlocking. Recent searches come back as LiveData built by the
 * database's invalidation tracker for the HistorySearch table.
 */
package app.data.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import app.alert.db.ModuleLambda;
import app.dispatch.RoutingFunction;
import app.ui.actions.ClickActionDispatcher;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto;

import java.util.List;

public final class HistorySearchDaoImpl implements HistorySearchDao {
    public final TaraDatabase_Impl __db;
    public final HistorySearchInsertAdapter __insertAdapterOfHistorySearchDto = new HistorySearchInsertAdapter();

    public HistorySearchDaoImpl(@NonNull TaraDatabase_Impl database) {
        this.__db = database;
    }

    @Override
    public void insertHistorySearch(final HistorySearchDto historySearch) {
        // Blocks the calling thread; the flags request a writable connection and a transaction.
        DBUtil.performBlocking(this.__db, false, true, new RoutingFunction(12, this, historySearch));
    }

    @Override
    public void deleteByQuery(final String query) {
        DBUtil.performBlocking(this.__db, false, true, new ClickActionDispatcher(query, 19));
    }

    @Override
    public LiveData<List<HistorySearchDto>> observeRecentSearches() {
        // The LiveData recomputes whenever HistorySearch is invalidated, so writes reach
        // observers.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"HistorySearch"}, false, (kotlin.jvm.functions.Function1) new ModuleLambda(11));
    }
}
