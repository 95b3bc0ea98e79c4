/*
 * Binds a MerchantTypeDto to an UPDATE OR ABORT of MerchantTypes that rewrites all ten columns of
 * the row with a matching id. Indexes 1 to 10 mirror the insert adapter's layout and null
 * handling, and index 11 repeats the id for the WHERE clause. The acceptor icon list is serialised
 * through the owning DAO's converters.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.MerchantTypeDto;

public final class MerchantTypeUpdateAdapter extends EntityDeleteOrUpdateAdapter<MerchantTypeDto> {
    /**
     * Back reference used only to reach the DAO's Converters.
     */
    public final MerchantTypesDaoImpl dao;

    public MerchantTypeUpdateAdapter(MerchantTypesDaoImpl merchantTypesDaoImpl) {
        this.dao = merchantTypesDaoImpl;
    }

    @Override
    public final void bind(@NonNull SQLiteStatement sQLiteStatement, @NonNull MerchantTypeDto merchantTypeDto) {
        MerchantTypeDto merchantTypeDto2 = merchantTypeDto;
        // The id is bound here as the new id value and again at index 11 as the match key, so the
        // matched row keeps its id.
        if (merchantTypeDto2.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, merchantTypeDto2.getId());
        }
        if (merchantTypeDto2.getIconUrl() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindText(2, merchantTypeDto2.getIconUrl());
        }
        if (merchantTypeDto2.getTitle() == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindText(3, merchantTypeDto2.getTitle());
        }
        if (merchantTypeDto2.getSubtitle() == null) {
            sQLiteStatement.bindNull(4);
        } else {
            sQLiteStatement.bindText(4, merchantTypeDto2.getSubtitle());
        }
        if (merchantTypeDto2.getDescription() == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindText(5, merchantTypeDto2.getDescription());
        }
        if (merchantTypeDto2.getPerTitle() == null) {
            sQLiteStatement.bindNull(6);
        } else {
            sQLiteStatement.bindText(6, merchantTypeDto2.getPerTitle());
        }
        if (merchantTypeDto2.getEngTitle() == null) {
            sQLiteStatement.bindNull(7);
        } else {
            sQLiteStatement.bindText(7, merchantTypeDto2.getEngTitle());
        }
        if (merchantTypeDto2.getPriority() == null) {
            sQLiteStatement.bindNull(8);
        } else {
            // Boxed priority is widened to long; a null priority sets the stored value to NULL
            // instead of leaving it unchanged.
            sQLiteStatement.bindLong(8, (long) merchantTypeDto2.getPriority().intValue());
        }
        if (merchantTypeDto2.getType() == null) {
            sQLiteStatement.bindNull(9);
        } else {
            sQLiteStatement.bindText(9, merchantTypeDto2.getType());
        }
        // A null converter result clears acceptorIconList on the matched row.
        String acceptorIcons = dao.converters.toAcceptorIcon(merchantTypeDto2.getAcceptorIconList());
        if (acceptorIcons == null) {
            sQLiteStatement.bindNull(10);
        } else {
            sQLiteStatement.bindText(10, acceptorIcons);
        }
        // With a null id the WHERE clause is id = NULL, which is never true, so no row is updated.
        if (merchantTypeDto2.getId() == null) {
            sQLiteStatement.bindNull(11);
        } else {
            sQLiteStatement.bindLong(11, merchantTypeDto2.getId());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT rolls back only this statement's changes when a constraint fails.
        return "UPDATE OR ABORT `MerchantTypes` SET `id` = ?,`iconUrl` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`perTitle` = ?,`engTitle` = ?,`priority` = ?,`type` = ?,`acceptorIconList` = ? WHERE `id` = ?";
    }
}
