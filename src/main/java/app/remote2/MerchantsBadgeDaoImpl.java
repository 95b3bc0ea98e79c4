/*
 * Room-style DAO for the MerchantsBadge table. Every write method wraps its SQL work in a function
 * object and hands it to DBUtil.performBlocking on the shared database, so each write runs as a
 * blocking, writable, transactional call. fetchData instead returns LiveData that the database's
 * invalidation tracker re-runs whenever MerchantsBadge changes. The two adapters bind entity
 * fields for INSERT OR REPLACE and for UPDATE by id.
 */
package app.remote2;

import app.dispatch.FragmentActionLambda;
import app.dispatch.LocalQueryFunction;
import app.dispatch.MultiDispatchLambda;
import app.dispatch.ScreenActionLambda;
import app.dispatch.StatementAndActionFunction;
import app.search.callbacks.UiLambda;
import ui.ActionDispatcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew;
import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto;

import java.util.List;

public final class MerchantsBadgeDaoImpl extends MerchantsBadgeDaoNew {
    /**
     * Database every call runs against; also supplies the invalidation tracker used by fetchData.
     */
    public final TaraDatabase_Impl __db;
    /**
     * Built once per DAO; binds the three columns of an INSERT OR REPLACE.
     */
    public final MerchantsBadgeInsertAdapter __insertAdapterOfMerchantsBadgeResponseLocalDto;
    /**
     * Built once per DAO; binds the three columns plus the id in the WHERE clause of an UPDATE OR
     * ABORT.
     */
    public final MerchantsBadgeUpdateAdapter __updateAdapterOfMerchantsBadgeResponseLocalDto;

    public MerchantsBadgeDaoImpl(@NonNull TaraDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfMerchantsBadgeResponseLocalDto = new MerchantsBadgeInsertAdapter();
        this.__updateAdapterOfMerchantsBadgeResponseLocalDto = new MerchantsBadgeUpdateAdapter();
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final void clear() {
        // The block built with 9 does the clearing; false/true below request a writable connection
        // inside a transaction.
        LocalQueryFunction localQueryFunction = new LocalQueryFunction(9);
        DBUtil.performBlocking(this.__db, false, true, localQueryFunction);
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final void deleteWithIds(@NonNull List<Long> value) {
        // The SQL is assembled per call because the IN list needs one placeholder per id.
        StringBuilder builder = new StringBuilder("delete from MerchantsBadge where merchantIdMerchantsBadge in (");
        // Adds as many comma-separated placeholders as there are ids, e.g. three ids give "in
        // (?,?,?)".
        StringUtil.appendPlaceholders(builder, value.size());
        builder.append(")");
        // The finished SQL and the id list go together to the block, which binds each id to its
        // placeholder in list order.
        UiLambda uiLambda = new UiLambda(4, builder.toString(), value);
        DBUtil.performBlocking(this.__db, false, true, uiLambda);
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final LiveData<List<MerchantsBadgeResponseLocalDto>> fetchData() {
        // Watches only the MerchantsBadge table and is not run in a transaction; the rows are
        // produced by the ActionDispatcher built with 11, and observers get a new list after each
        // change to that table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MerchantsBadge"}, false, (kotlin.jvm.functions.Function1) new ActionDispatcher(11));
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final void insert(MerchantsBadgeResponseLocalDto value) {
        // This DAO and the single entity are handed to the block, which runs inside one
        // transaction.
        MultiDispatchLambda multiDispatchLambda = new MultiDispatchLambda(8, this, value);
        DBUtil.performBlocking(this.__db, false, true, multiDispatchLambda);
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final void insertAll(@NonNull List<? extends MerchantsBadgeResponseLocalDto> value) {
        // Throws NullPointerException on a null list before any database work starts.
        value.getClass();
        // The whole list is handed over at once, so all rows are written in the same transaction.
        StatementAndActionFunction statementAndActionFunction = new StatementAndActionFunction(8, this, value);
        DBUtil.performBlocking(this.__db, false, true, statementAndActionFunction);
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final void removeId(final long merchantId) {
        // Deletes by merchant id, not by row id; see RemoveBadgeByIdAction for the statement.
        RemoveBadgeByIdAction removeBadgeByIdAction = new RemoveBadgeByIdAction(merchantId);
        DBUtil.performBlocking(this.__db, false, true, removeBadgeByIdAction);
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final void update(MerchantsBadgeResponseLocalDto value) {
        // Single-entity update; the UPDATE matches on the entity's id column.
        ScreenActionLambda screenActionLambda = new ScreenActionLambda(7, this, value);
        DBUtil.performBlocking(this.__db, false, true, screenActionLambda);
    }

    @Override // com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
    public final void update(@NonNull List<? extends MerchantsBadgeResponseLocalDto> value) {
        // Throws NullPointerException on a null list before any database work starts; the block
        // then updates every entity in one transaction.
        value.getClass();
        FragmentActionLambda fragmentActionLambda = new FragmentActionLambda(9, this, value);
        DBUtil.performBlocking(this.__db, false, true, fragmentActionLambda);
    }
}
