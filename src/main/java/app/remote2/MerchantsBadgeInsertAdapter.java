/*
 * Binds a MerchantsBadgeResponseLocalDto to a three-column insert into MerchantsBadge.
 * Placeholders 1 to 3 match the column order in createQuery, so the two must change together.
 */
package app.remote2;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto;

public final class MerchantsBadgeInsertAdapter extends EntityInsertAdapter<MerchantsBadgeResponseLocalDto> {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull SQLiteStatement statement, @NonNull MerchantsBadgeResponseLocalDto entity) {
        // A null id is bound as SQL NULL instead of being unboxed, which would throw.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
        statement.bindLong(2, entity.getMerchantIdMerchantsBadge());
        // The boolean is stored as an integer, with 1 for online and 0 otherwise.
        statement.bindLong(3, entity.isOnlineMerchantsBadge() ? 1L : 0L);
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public final String createQuery() {
        // OR REPLACE: a row that clashes on a unique key is deleted and replaced, so the insert
        // does not fail.
        return "INSERT OR REPLACE INTO `MerchantsBadge` (`id`,`merchantIdMerchantsBadge`,`isOnlineMerchantsBadge`) VALUES (?,?,?)";
    }
}
