/*
 * Implements the MerchantTypes queries on the shared database. The single and list inserts, single
 * and list updates, and clear each pass a callback object to DBUtil.performBlocking as a writing
 * call inside a transaction. fetchMerchantTypes builds its LiveData through the invalidation
 * tracker. The insert and update adapters hold this DAO and read its converters to serialise the
 * acceptor icon list.
 */
package app.database;

import app.dispatch.DatabaseActionFunction;
import app.dispatch.EncoderState;
import app.dispatch.ParameterizedActionDispatcher;
import app.dispatch.RoutingFunction;
import app.callbacks2.ClickAndItemsAction;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.config.MerchantTypeDto;
import com.norvivel.tara.data.config.daos.MerchantTypesDao;

import java.util.List;

public final class MerchantTypesDaoImpl extends MerchantTypesDao {
    public final TaraDatabase_Impl database;
    public final MerchantTypeInsertAdapter insertAdapter;
    public final MerchantTypeUpdateAdapter __updateAdapterOfMerchantTypeDto;
    /**
     * Created with the DAO and shared by both adapters through their back references.
     */
    public final Converters converters = new Converters();

    public MerchantTypesDaoImpl(@NonNull TaraDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MerchantTypeInsertAdapter(this);
        this.__updateAdapterOfMerchantTypeDto = new MerchantTypeUpdateAdapter(this);
    }

    @Override
    public final void insert(final MerchantTypeDto merchantTypeDto) {
        ParameterizedActionDispatcher actionDispatcher = new ParameterizedActionDispatcher(4, this, merchantTypeDto);
        // false marks the call as not read-only and true wraps it in a transaction, so the write
        // commits or rolls back as one unit.
        DBUtil.performBlocking(database, false, true, actionDispatcher);
    }

    @Override
    public final void insertAll(final List<? extends MerchantTypeDto> list) {
        ClickAndItemsAction listAction = new ClickAndItemsAction(4, this, list);
        DBUtil.performBlocking(database, false, true, listAction);
    }

    @Override
    public final void update(final MerchantTypeDto merchantTypeDto) {
        EncoderState dispatchCallback = new EncoderState(5, this, merchantTypeDto);
        DBUtil.performBlocking(database, false, true, dispatchCallback);
    }

    @Override
    public final void update(final List<? extends MerchantTypeDto> list) {
        // The whole list is handled in one transaction, so an exception from the callback rolls
        // back the rows it already changed.
        RoutingFunction routingFunction = new RoutingFunction(7, this, list);
        DBUtil.performBlocking(database, false, true, routingFunction);
    }

    @Override
    public final void clear() {
        DatabaseActionFunction databaseActionFunction = new DatabaseActionFunction(9);
        DBUtil.performBlocking(database, false, true, databaseActionFunction);
    }

    @Override
    public final LiveData<List<MerchantTypeDto>> fetchMerchantTypes() {
        // The LiveData re-runs its query whenever a write invalidates the MerchantTypes table;
        // false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"MerchantTypes"}, false,
                (kotlin.jvm.functions.Function1) new androidx.compose.foundation.text.contextmenu.provider.MerchantTypesLiveQuery(this, 4));
    }
}
