/*
 * Implements the product-search history DAO on the shared database instance. Insert and delete
 * each pass a function object to DBUtil.performBlocking. Recent searches come back as LiveData
 * that the database's invalidation tracker builds for the ProductSearchHistory table.
 */
package app.data.search;

import androidx.annotation.NonNull;
import androidx.compose.foundation.SearchHistoryDeleteFunction;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import app.dispatch.HolderFunction;
import app.dispatch.LocalQueryFunction;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto;

import java.util.List;

public final class ProductSearchHistoryDaoImpl implements ProductSearchHistoryDao {
    public final TaraDatabase_Impl __db;
    public final ProductSearchHistoryInsertAdapter __insertAdapterOfProductSearchHistoryDto = new ProductSearchHistoryInsertAdapter();

    public ProductSearchHistoryDaoImpl(@NonNull TaraDatabase_Impl database) {
        this.__db = database;
    }

    @Override
    public void insertProductSearch(final ProductSearchHistoryDto productSearch) {
        // Blocks the calling thread; the flags request a writable connection inside a transaction.
        DBUtil.performBlocking(this.__db, false, true, new HolderFunction(4, this, productSearch));
    }

    @Override
    public void deleteByQuery(final String query) {
        DBUtil.performBlocking(this.__db, false, true, new SearchHistoryDeleteFunction(query, 1));
    }

    @Override
    public LiveData<List<ProductSearchHistoryDto>> observeRecentSearches() {
        // Recomputed whenever ProductSearchHistory is invalidated, so inserts and deletes reach
        // observers without re-subscribing.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ProductSearchHistory"}, false, (kotlin.jvm.functions.Function1) new LocalQueryFunction(10));
    }
}
