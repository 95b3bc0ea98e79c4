/*
 * Binds a TimeDto to an UPDATE OR ABORT on TimeLimits. Positions 1 to 3 set id, key and value, and
 * position 4 repeats the id to choose the row to change.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.TimeDto;

public final class TimeUpdateAdapter extends EntityDeleteOrUpdateAdapter<TimeDto> {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    @NonNull
    public String createQuery() {
        return "UPDATE OR ABORT `TimeLimits` SET `id` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public void bind(@NonNull SQLiteStatement sQLiteStatement, @NonNull TimeDto timeDto) {
        if (timeDto.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, timeDto.getId());
        }
        if (timeDto.getKey() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindText(2, timeDto.getKey());
        }
        // Bound without a null test, as in the insert adapter.
        sQLiteStatement.bindLong(3, timeDto.getValue());
        // WHERE `id` = ?
        if (timeDto.getId() == null) {
            // A null id makes the WHERE clause id = NULL, which never matches, so nothing is
            // updated. For example, an id of 3 is bound at both 1 and 4.
            sQLiteStatement.bindNull(4);
        } else {
            sQLiteStatement.bindLong(4, timeDto.getId());
        }
    }
}
