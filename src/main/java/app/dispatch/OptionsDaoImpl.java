/*
 * Implements OptionsDao for the ExtraOptions table by wrapping each operation in a function object
 * and running it through Room's DBUtil. Writes go through `performBlocking` with read-only false
 * and in-transaction true, so each runs as one blocking transaction. The observable read comes
 * from the invalidation tracker's LiveData. The suspending read uses LocalQueryFunction(0). The
 * write lambdas receive this DAO along with their argument, and the DAO also holds the insert and
 * update adapters.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.profile.OptionsDao;
import com.norvivel.tara.data.profile.OptionsDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class OptionsDaoImpl extends OptionsDao {
    public final TaraDatabase_Impl database;
    public final OptionsInsertAdapter insertAdapter;
    public final OptionsUpdateAdapter updateAdapter;

    public OptionsDaoImpl(@NonNull TaraDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new OptionsInsertAdapter();
        this.updateAdapter = new OptionsUpdateAdapter();
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final void insert(final OptionsDto entity) {
        // Calling `getClass` forces a NullPointerException on a null argument before any database
        // work starts.
        entity.getClass();
        MultiDispatchLambda functionN = new MultiDispatchLambda(0, this, entity);
        DBUtil.performBlocking(database, false, true, functionN);
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final void insertAll(final List<? extends OptionsDto> entities) {
        entities.getClass();
        // The whole list goes to one lambda, so all rows are written inside one transaction.
        HolderFunction stringFromClassMap = new HolderFunction(0, this, entities);
        DBUtil.performBlocking(database, false, true, stringFromClassMap);
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final void update(final OptionsDto entity) {
        entity.getClass();
        FragmentActionLambda functionN = new FragmentActionLambda(0, this, entity);
        DBUtil.performBlocking(database, false, true, functionN);
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final void update(final List<? extends OptionsDto> entities) {
        entities.getClass();
        ScreenActionLambda stringFromClassMap = new ScreenActionLambda(0, this, entities);
        DBUtil.performBlocking(database, false, true, stringFromClassMap);
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final void clear() {
        // Only the action is created here; it captures neither this DAO nor any argument.
        SimpleActionFunction _action = new SimpleActionFunction(0);
        DBUtil.performBlocking(this.database, false, true, _action);
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final LiveData<List<OptionsDto>> fetchExtraOptions() {
        // The LiveData re-runs its query whenever the tracker reports a change to ExtraOptions, so
        // observers see fresh lists after each write.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ExtraOptions"}, false, (kotlin.jvm.functions.Function1) new MultiActionLambda(0));
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final void updateExtraOptions(final String value, final String key) {
        // The lambda takes key before value, the reverse of this method's parameter order.
        StatementAndActionFunction _action = new StatementAndActionFunction(0, key, value);
        DBUtil.performBlocking(this.database, false, true, _action);
    }

    @Override // com.norvivel.tara.data.profile.OptionsDao
    public final Object suspendGetExtraOptions(Continuation<? super List<OptionsDto>> continuation) {
        LocalQueryFunction composableLambdaKt = new LocalQueryFunction(0);
        // Runs read-only without a transaction; the list is delivered through the continuation.
        return DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1) composableLambdaKt, continuation);
    }
}
