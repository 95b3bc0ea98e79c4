package app.dispatch;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.profile.OptionsDto;

/**
 * Binds an OptionsDto to an update of one ExtraOptions row chosen by id: positions 1 to 3 set the
 * columns and position 4 fills the WHERE clause.
 */
public final class OptionsUpdateAdapter extends EntityDeleteOrUpdateAdapter<OptionsDto> {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(@NonNull SQLiteStatement statement, @NonNull OptionsDto entity) {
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
        // The id is bound a second time for the WHERE match, so the row keeps its own id. A null
        // id gives `id = NULL`, which in SQL matches no row.
        if (entity.getId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getId().longValue());
        }
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an error.
        return "UPDATE OR ABORT `ExtraOptions` SET `id` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
    }
}
