/*
 * Backs BannerDao with Room. Every write goes through DBUtil.performBlocking on the shared
 * database. The keyed lookup suspends in a read-only call, and the list query is a LiveData that
 * the invalidation tracker recomputes when AllBanners changes. Both lookups pass the key to a
 * CallbackDispatcher of kind 5. The insert and update adapters bind their first five columns
 * through bindBanner, so the column order of both statements must match it.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.callback.CallbackDispatcher;
import app.dispatch.FragmentActionLambda;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.tag.BannerDao;
import com.norvivel.tara.data.tag.BannerResponseLocalDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room DAO for AllBanners. Writes block the caller in a write transaction; reads are LiveData. */
public final class BannerDaoImpl extends BannerDao {
    /**
     * All calls use this database's connections and its invalidation tracker.
     */
    public final TaraDatabase_Impl database;
    public final EntityInsertAdapter<BannerResponseLocalDto> insertAdapter = new EntityInsertAdapter<BannerResponseLocalDto>() {
        @Override
        @NonNull
        protected String createQuery() {
            // OR REPLACE deletes any existing row that the new row would conflict with on a unique
            // or primary key column, then inserts the new row.
            return "INSERT OR REPLACE INTO `AllBanners` (`idP`,`id`,`urlBase`,`name`,`myKey`) VALUES (?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull SQLiteStatement statement, @NonNull BannerResponseLocalDto entity) {
            bindBanner(statement, entity);
        }
    };
    public final EntityDeleteOrUpdateAdapter<BannerResponseLocalDto> updateAdapter = new EntityDeleteOrUpdateAdapter<BannerResponseLocalDto>() {
        @Override
        @NonNull
        protected String createQuery() {
            // OR ABORT undoes this statement on a constraint violation. The sixth parameter is the
            // idP used to find the row.
            return "UPDATE OR ABORT `AllBanners` SET `idP` = ?,`id` = ?,`urlBase` = ?,`name` = ?,`myKey` = ? WHERE `idP` = ?";
        }

        @Override
        protected void bind(@NonNull SQLiteStatement statement, @NonNull BannerResponseLocalDto entity) {
            bindBanner(statement, entity);
            // When idP is null, the clause becomes idP = NULL, which is never true in SQL, so the
            // update changes no row.
            if (entity.getIdP() == null) statement.bindNull(6); else statement.bindLong(6, entity.getIdP());
        }
    };

    public BannerDaoImpl(@NonNull TaraDatabase_Impl database) {
        this.database = database;
    }

    static void bindBanner(SQLiteStatement statement, BannerResponseLocalDto entity) {
        // Positions are 1-based and follow the column list. For example, a banner with idP 7 and
        // no urlBase binds 7 at 1 and NULL at 3.
        if (entity.getIdP() == null) statement.bindNull(1); else statement.bindLong(1, entity.getIdP());
        statement.bindLong(2, entity.getId());
        if (entity.getUrlBase() == null) statement.bindNull(3); else statement.bindText(3, entity.getUrlBase());
        statement.bindText(4, entity.getName());
        statement.bindText(5, entity.getMyKey());
    }

    @Override
    public LiveData<List<BannerResponseLocalDto>> fetchAllBanners(String key) {
        // The false means the computation runs outside a transaction. The LiveData recomputes
        // while it is observed, whenever a write touches AllBanners.
        return database.getInvalidationTracker().createLiveData(new String[]{"AllBanners"}, false, (kotlin.jvm.functions.Function1) new CallbackDispatcher(key, 5));
    }

    @Override
    public Object fetchByKey(String key, Continuation<? super List<BannerResponseLocalDto>> continuation) {
        // The call is read-only and runs outside a transaction. Following the suspend convention,
        // it returns either the result or COROUTINE_SUSPENDED and resumes the continuation later.
        return DBUtil.performSuspending(database, true, false, (kotlin.jvm.functions.Function1) new CallbackDispatcher(key, 5), continuation);
    }

    @Override
    public void clear() {
        DBUtil.performBlocking(database, false, true, new DispatchingLambda(0));
    }

    @Override
    public void insert(BannerResponseLocalDto item) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // Unit.INSTANCE is returned because the block is a Kotlin function, which must return
            // a value.
            insertAdapter.insert(connection, item);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void insertAll(List<? extends BannerResponseLocalDto> items) {
        // The whole list is written in one transaction, so an exception rolls back every row
        // written so far.
        DBUtil.performBlocking(database, false, true, new FragmentActionLambda(1, this, items));
    }

    @Override
    public void update(BannerResponseLocalDto item) {
        // handle returns the number of rows it changed, and this void method drops that count.
        DBUtil.performBlocking(database, false, true, connection -> updateAdapter.handle(connection, item));
    }

    @Override
    public void update(List<? extends BannerResponseLocalDto> items) {
        // The batch shares one transaction, so an abort on any item undoes the updates to the
        // earlier items too.
        DBUtil.performBlocking(database, false, true, connection -> updateAdapter.handleMultiple(connection, items));
    }
}
