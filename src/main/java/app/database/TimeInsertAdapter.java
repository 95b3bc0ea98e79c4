/*
 * Binds a TimeDto to an INSERT OR REPLACE into TimeLimits, whose three placeholders take id, key
 * and value in that order; a row that clashes on a key is replaced.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.TimeDto;

public final class TimeInsertAdapter extends EntityInsertAdapter<TimeDto> {
    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TimeLimits` (`id`,`key`,`value`) VALUES (?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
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
        // value is bound with bindLong directly, with none of the null tests that id and key have.
        sQLiteStatement.bindLong(3, timeDto.getValue());
    }
}
