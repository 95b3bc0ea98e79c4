/*
 * Supplies the SQL and the bindings Room uses to update an existing Cities row from a CityDto,
 * finding the row by uniqueId.
 */
package location.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.location.CityDto;

public final class CityUpdateAdapter extends EntityDeleteOrUpdateAdapter<CityDto> {
  @Override
  @NonNull
  public final String createQuery() {
    // OR ABORT stops the statement on a constraint violation instead of replacing rows as the
    // insert adapter does.
    return "UPDATE OR ABORT `Cities` SET `uniqueId` = ?,`id` = ?,`name` = ?,`provinceId` = ?,`isSelected` = ? WHERE `uniqueId` = ?";
  }

  @Override
  public final void bind(@NonNull SQLiteStatement statement, final CityDto entity) {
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
    if (entity.getProvinceId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getProvinceId());
    }
    final int _tmp = entity.isSelected() ? 1 : 0;
    statement.bindLong(5, _tmp);
    // Parameter 6 repeats uniqueId for the WHERE clause; a null uniqueId binds NULL there, so
    // uniqueId = NULL matches no row and nothing is updated.
    if (entity.getUniqueId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getUniqueId());
    }
  }
}
