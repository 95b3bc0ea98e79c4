/*
 * Binds a MerchantsBadgeResponseLocalDto to an UPDATE of MerchantsBadge keyed by id. Placeholders
 * 1 to 3 set the columns and placeholder 4 selects the row, so the id is bound twice and the order
 * must follow createQuery.
 */
package app.remote2;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto;

public final class MerchantsBadgeUpdateAdapter extends EntityDeleteOrUpdateAdapter<MerchantsBadgeResponseLocalDto> {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(@NonNull SQLiteStatement statement, @NonNull MerchantsBadgeResponseLocalDto entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
        statement.bindLong(2, entity.getMerchantIdMerchantsBadge());
        // The boolean is stored as an integer, with 1 for online and 0 otherwise.
        statement.bindLong(3, entity.isOnlineMerchantsBadge() ? 1L : 0L);
        // Placeholder 4 is the WHERE id. When the id is null, "id = NULL" is never true in SQL, so
        // no row is updated.
        if (entity.getId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getId().longValue());
        }
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    @NonNull
    public final String createQuery() {
        // OR ABORT: a constraint violation stops this statement and undoes its own changes.
        return "UPDATE OR ABORT `MerchantsBadge` SET `id` = ?,`merchantIdMerchantsBadge` = ?,`isOnlineMerchantsBadge` = ? WHERE `id` = ?";
    }
}
