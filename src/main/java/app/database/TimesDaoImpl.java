/*
 * Serves the TimeLimits table. It holds the database plus an insert adapter and an update adapter.
 * Each write runs through DBUtil.performBlocking with the same flags, passing this DAO and the
 * argument to a separate function object. Single-item and list writes first call getClass on the
 * argument, so a null fails before the database is touched. fetchTimesInfo gives Room's
 * invalidation tracker a query on TimeLimits, so the returned LiveData re-runs after writes to
 * that table.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.compose.animation.core.TimeLimitsAndSessionFunction;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import dispatch.ActionHandler;
import app.dispatch.NavigationDispatchLambda;
import app.merchant.listing.MerchantClickRouter;
import app.dispatch.FragmentActionLambda;
import app.tasks.DispatchingLambda;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.config.TimeDto;
import com.norvivel.tara.data.config.daos.TimesDao;

import java.util.List;

public final class TimesDaoImpl extends TimesDao {
    public final TaraDatabase_Impl database;
    /**
     * Both adapters have no fields; each is built once in the constructor and kept for the DAO's
     * lifetime.
     */
    public final TimeInsertAdapter insertAdapter;
    public final TimeUpdateAdapter updateAdapter;

    public TimesDaoImpl(@NonNull TaraDatabase_Impl taraDatabase_Impl) {
        this.database = taraDatabase_Impl;
        this.insertAdapter = new TimeInsertAdapter();
        this.updateAdapter = new TimeUpdateAdapter();
    }

    @Override // com.norvivel.tara.data.config.daos.TimesDao
    public void clear() {
        // Runs the clear block with the same false and true flags that every other write in this
        // DAO passes.
        DBUtil.performBlocking(this.database, false, true, new TimeLimitsAndSessionFunction(4));
    }

    @Override // com.norvivel.tara.data.config.daos.TimesDao
    public LiveData<List<TimeDto>> fetchTimesInfo() {
        // Only TimeLimits is watched, so writes to other tables do not re-run this query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TimeLimits"}, false, (kotlin.jvm.functions.Function1) new DispatchingLambda(14));
    }

    @Override // com.norvivel.tara.data.config.daos.TimesDao
    public void insert(TimeDto obj) {
        TimeDto timeDto = obj;
        // getClass throws NullPointerException for null, before any database work.
        timeDto.getClass();
        DBUtil.performBlocking(this.database, false, true, new ActionHandler(4, this, timeDto));
    }

    @Override // com.norvivel.tara.data.config.daos.TimesDao
    public void insertAll(List<? extends TimeDto> list) {
        // A null list fails here with NullPointerException, as in insert, before the database call
        // starts.
        list.getClass();
        DBUtil.performBlocking(this.database, false, true, new FragmentActionLambda(5, this, list));
    }

    @Override // com.norvivel.tara.data.config.daos.TimesDao
    public void update(TimeDto obj) {
        TimeDto timeDto = obj;
        // The same null check as insert, before any database work.
        timeDto.getClass();
        DBUtil.performBlocking(this.database, false, true, new NavigationDispatchLambda(5, this, timeDto));
    }

    @Override // com.norvivel.tara.data.config.daos.TimesDao
    public void update(List<? extends TimeDto> list) {
        // The same early null check, for the list form of update.
        list.getClass();
        DBUtil.performBlocking(this.database, false, true, new MerchantClickRouter(6, this, list));
    }
}
