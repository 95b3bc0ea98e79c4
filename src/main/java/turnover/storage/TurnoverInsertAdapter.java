/*
 * Binds a TurnoverLocal to the ten placeholders of an INSERT OR REPLACE into Turnovers, so a row
 * that conflicts with an existing one replaces it.
 */
package turnover.storage;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.turnover.TurnoverLocal;

public final class TurnoverInsertAdapter extends EntityInsertAdapter<TurnoverLocal> {
    @Override
    public final void bind(@NonNull SQLiteStatement statement, @NonNull TurnoverLocal entity) {
        TurnoverLocal turnoverLocal = entity;
        // Indexes follow the column order in createQuery, from 1 for id to 10 for updateTime, so
        // changing either side needs the other changed to match.
        statement.bindLong(1, turnoverLocal.getId());
        // The text fields accountNumber, type, description and creationTimeFa bind SQL NULL when
        // absent, while the numeric fields are always bound as longs.
        if (turnoverLocal.getAccountNumber() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, turnoverLocal.getAccountNumber());
        }
        statement.bindLong(3, turnoverLocal.getAmount());
        if (turnoverLocal.getType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, turnoverLocal.getType());
        }
        statement.bindLong(5, turnoverLocal.getTypeCode());
        statement.bindLong(6, turnoverLocal.getBalance());
        if (turnoverLocal.getDescription() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, turnoverLocal.getDescription());
        }
        if (turnoverLocal.getCreationTimeFa() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, turnoverLocal.getCreationTimeFa());
        }
        statement.bindLong(9, turnoverLocal.getCreationTime());
        statement.bindLong(10, turnoverLocal.getUpdateTime());
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The backticked names must match the table's columns, and the DAO's TURNOVERS matches
        // Turnovers because SQLite compares table names case-insensitively.
        return "INSERT OR REPLACE INTO `Turnovers` (`id`,`accountNumber`,`amount`,`type`,`typeCode`,`balance`,`description`,`creationTimeFa`,`creationTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
