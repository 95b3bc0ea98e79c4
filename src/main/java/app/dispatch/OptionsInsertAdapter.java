package app.dispatch;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.profile.OptionsDto;

/**
 * Binds an OptionsDto's id, key and value to positions 1 to 3 of the ExtraOptions insert. Under
 * INSERT OR REPLACE, a row that clashes with an existing key replaces that row instead of failing.
 */
public final class OptionsInsertAdapter extends EntityInsertAdapter<OptionsDto> {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull SQLiteStatement statement, @NonNull OptionsDto entity) {
        // Each nullable field binds SQL NULL when absent; positions follow the column order in
        // `createQuery`.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
        if (entity.getKey() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getKey());
        }
        if (entity.getValue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getValue());
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ExtraOptions` (`id`,`key`,`value`) VALUES (?,?,?)";
    }
}
