/*
 * Supplies the SQL and the bindings Room uses to update a Districts row from a DistrictDto,
 * finding the row by its uniqueId.
 */
package location.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.location.DistrictDto;

public final class DistrictUpdateAdapter extends EntityDeleteOrUpdateAdapter<DistrictDto> {
  @Override
  @NonNull
  public final String createQuery() {
    // OR ABORT stops the statement on a constraint violation rather than replacing rows as the
    // insert adapter does.
    return "UPDATE OR ABORT `Districts` SET `uniqueId` = ?,`id` = ?,`name` = ?,`cityId` = ? WHERE `uniqueId` = ?";
  }

  @Override
  public final void bind(@NonNull SQLiteStatement statement, final DistrictDto entity) {
    if (entity.getUniqueId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getUniqueId());
    }
    if (entity.getId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getId());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getName());
    }
    if (entity.getCityId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getCityId());
    }
    // Parameter 5 is uniqueId again, for the WHERE clause; if it is null, uniqueId = NULL matches
    // nothing and no row changes.
    if (entity.getUniqueId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getUniqueId());
    }
  }
}
