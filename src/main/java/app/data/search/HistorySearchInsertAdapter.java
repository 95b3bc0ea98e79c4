/*
 * Room insert adapter for HistorySearch: supplies an INSERT OR REPLACE statement and binds each
 * entity's query and id to its two placeholders, in that order.
 */
package app.data.search;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto;

public final class HistorySearchInsertAdapter extends EntityInsertAdapter<HistorySearchDto> {
    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `HistorySearch` (`query`,`id`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull SQLiteStatement statement, @NonNull HistorySearchDto entity) {
        // A null query is stored as SQL NULL, not as text.
        if (entity.getQuery() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getQuery());
        }
        // The id is bound as given, including zero.
        statement.bindLong(2, entity.getId());
    }
}
