/*
 * Binds a MerchantTypeDto to the ten parameters of an INSERT OR REPLACE into MerchantTypes, in the
 * column order listed by createQuery. Every field has a null branch that binds NULL. The acceptor
 * icon list is first turned into one string by the owning DAO's converters. Room prepares the
 * statement from createQuery and calls bind for each entity.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.MerchantTypeDto;

public final class MerchantTypeInsertAdapter extends EntityInsertAdapter<MerchantTypeDto> {
    /**
     * Back reference used only to reach the DAO's Converters for acceptorIconList.
     */
    public final MerchantTypesDaoImpl dao;

    public MerchantTypeInsertAdapter(MerchantTypesDaoImpl merchantTypesDaoImpl) {
        this.dao = merchantTypesDaoImpl;
    }

    @Override
    public final void bind(@NonNull SQLiteStatement sQLiteStatement, @NonNull MerchantTypeDto merchantTypeDto) {
        MerchantTypeDto merchantTypeDto2 = merchantTypeDto;
        if (merchantTypeDto2.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, merchantTypeDto2.getId());
        }
        // Text fields are bound unchanged, one per column, from iconUrl at index 2 through
        // engTitle at index 7.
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
            // priority is unboxed and widened to long, so a priority of 2 is stored as 2L; a null
            // priority stays NULL rather than 0.
            sQLiteStatement.bindLong(8, (long) merchantTypeDto2.getPriority().intValue());
        }
        if (merchantTypeDto2.getType() == null) {
            sQLiteStatement.bindNull(9);
        } else {
            sQLiteStatement.bindText(9, merchantTypeDto2.getType());
        }
        // The list column holds the converter's string form; a null result becomes a NULL column.
        String acceptorIcons = dao.converters.toAcceptorIcon(merchantTypeDto2.getAcceptorIconList());
        if (acceptorIcons == null) {
            sQLiteStatement.bindNull(10);
        } else {
            sQLiteStatement.bindText(10, acceptorIcons);
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE removes any row that clashes on a unique or primary key constraint and writes
        // this one in its place.
        return "INSERT OR REPLACE INTO `MerchantTypes` (`id`,`iconUrl`,`title`,`subtitle`,`description`,`perTitle`,`engTitle`,`priority`,`type`,`acceptorIconList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
