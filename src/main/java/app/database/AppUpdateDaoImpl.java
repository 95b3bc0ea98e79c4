/*
 * Implements the AppUpdate queries. The single and list inserts, single and list updates, and
 * clear each wrap their work in a callback object and run it through DBUtil.performBlocking as a
 * writing call inside a transaction. The single-row read runs read-only through performSuspending,
 * and the LiveData read is built by the invalidation tracker on the AppUpdate table. Both adapters
 * hold this DAO and call its converters and the static updateTypeToString when binding rows.
 */
package app.database;

import app.dispatch.NavigationDispatchLambda;
import app.dispatch.ScreenActionLambda;
import app.support.MultiActionFunction;
import dispatch.ActionHandler;
import app.ui.callbacks2.ClickDispatcher2;
import app.merchant.listing.MerchantClickRouter;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.config.AppUpdateDto;
import com.norvivel.tara.data.config.UpdateType;
import com.norvivel.tara.data.config.daos.AppUpdateDao;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AppUpdateDaoImpl extends AppUpdateDao {
    public final TaraDatabase_Impl database;
    public final AppUpdateInsertAdapter insertAdapter;
    public final AppUpdateUpdateAdapter __updateAdapterOfAppUpdateDto;
    /**
     * Shared by both adapters through their back references to turn the change log into a string
     * column.
     */
    public final Converters converters = new Converters();

    public AppUpdateDaoImpl(@NonNull TaraDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new AppUpdateInsertAdapter(this);
        this.__updateAdapterOfAppUpdateDto = new AppUpdateUpdateAdapter(this);
    }

    @Override
    public final void insert(final AppUpdateDto item) {
        ScreenActionLambda screenAction = new ScreenActionLambda(6, this, item);
        // The arguments false, true request a writable connection and a transaction, so the write
        // completes or rolls back as one unit.
        DBUtil.performBlocking(this.database, false, true, screenAction);
    }

    @Override
    public final void insertAll(final List<? extends AppUpdateDto> item) {
        ActionHandler actionHandler = new ActionHandler(3, this, item);
        DBUtil.performBlocking(this.database, false, true, actionHandler);

    }

    @Override
    public final void update(final AppUpdateDto item) {
        MerchantClickRouter updateAction = new MerchantClickRouter(5, this, item);
        DBUtil.performBlocking(this.database, false, true, updateAction);
    }

    @Override
    public final void update(final List<? extends AppUpdateDto> item) {
        NavigationDispatchLambda navigationDispatch = new NavigationDispatchLambda(4, this, item);
        DBUtil.performBlocking(this.database, false, true, navigationDispatch);
    }

    @Override
    public final void clear() {
        MultiActionFunction function = new MultiActionFunction(11);
        DBUtil.performBlocking(this.database, false, true, function);
    }

    @Override
    public final Object suspendGettingAppUpdateInfo(Continuation<? super AppUpdateDto> continuation) {
        ClickDispatcher2 suspendQuery = new ClickDispatcher2(this, 26);
        // The continuation is passed on so the caller can suspend; the Object result is either the
        // row or the coroutine suspension marker.
        return DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1) suspendQuery, continuation);
    }

    @Override
    public final LiveData<AppUpdateDto> fetchAppUpdateInfo() {
        // The query is re-run whenever a write invalidates the AppUpdate table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"AppUpdate"}, false, (kotlin.jvm.functions.Function1) new androidx.room.support.FragmentCallbackDispatcher(this, 5));
    }

    /**
     * Maps OPTIONAL to "OPTIONAL" and FORCED to "FORCED", the text stored in the type column. Any
     * other value, including null, reaches the else branch and throws IllegalArgumentException, so
     * both adapters bind NULL themselves for a null type before calling this.
     */
    public static String updateTypeToString(AppUpdateDaoImpl appUpdateDaoImpl, UpdateType updateType) {
        String str;
        if (updateType == UpdateType.OPTIONAL) {
            str = "OPTIONAL";
        } else if (updateType == UpdateType.FORCED) {
            str = "FORCED";
        } else {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + updateType);
        }
        return str;
    }

}
