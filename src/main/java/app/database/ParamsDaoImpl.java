/*
 * Serves the Params table. It holds the database handle, a ParamInsertAdapter and one Converters
 * instance that the adapters read through it. Writes pass false and true to
 * DBUtil.performBlocking, while getParams passes true and false to DBUtil.performSuspending.
 * fetchParamsInfo returns LiveData that Room's invalidation tracker re-queries when Params
 * changes.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.compose.runtime.FragmentActionLambda;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import app.dispatch.LocalQueryFunction;
import app.dispatch.StatementAndActionFunction;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.config.ParamDto;
import com.norvivel.tara.data.profile.ParamsKey;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ParamsDaoImpl implements ParamDao {
    public final TaraDatabase_Impl database;
    public final ParamInsertAdapter insertAdapter;
    /**
     * Created once per DAO and read by the adapters through this field, so all bindings share one
     * converter.
     */
    public final Converters converters = new Converters();

    public ParamsDaoImpl(@NonNull TaraDatabase_Impl taraDatabase_Impl) {
        this.database = taraDatabase_Impl;
        this.insertAdapter = new ParamInsertAdapter(this);
        new ParamUpdateAdapter(this);
    }

    /**
     * Maps a key enum to the text stored in the key column; for example, LIMITS gives "LIMITS".
     * Other values throw IllegalArgumentException, and a null key would throw NullPointerException
     * at the switch, which is why both adapters test for null first.
     */
    public static final String toKeyString(ParamsDaoImpl paramsDaoImpl, ParamsKey paramsKey) {
        switch (paramsKey) {
            case CONFIG:
                return "CONFIG";
            case LIMITS:
                return "LIMITS";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + paramsKey);
        }
    }

    @Override
    public void clear() {
        DBUtil.performBlocking(this.database, false, true, new LocalQueryFunction(8));
    }

    @Override
    public Object getParams(Continuation<? super List<ParamDto>> continuation) {
        // Uses the same query block as fetchParamsInfo, so the one-shot read and the observed list
        // return the same rows.
        return DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1) new FragmentActionLambda(this, 2), continuation);
    }

    @Override
    public LiveData<List<ParamDto>> fetchParamsInfo() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Params"}, false, (kotlin.jvm.functions.Function1) new FragmentActionLambda(this, 2));
    }

    @Override
    public void insertAll(List<? extends ParamDto> list) {
        // A null list fails here with NullPointerException before any database work.
        list.getClass();
        DBUtil.performBlocking(this.database, false, true, new StatementAndActionFunction(6, this, list));
    }

    @Override
    public void insert(final ParamDto item) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            insertAdapter.insert(connection, item);
            return kotlin.Unit.INSTANCE;
        });
    }
}
