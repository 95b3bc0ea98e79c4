/*
 * Supplies the SQL and the parameter binding Room uses to insert CityDto rows into Cities,
 * replacing any row that conflicts on a key.
 */
package location.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.location.CityDto;

public final class CityInsertAdapter extends EntityInsertAdapter<CityDto> {
  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Cities` (`uniqueId`,`id`,`name`,`provinceId`,`isSelected`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SQLiteStatement statement, final CityDto entity) {
    // Each nullable field binds NULL when absent; positions 1 to 4 follow the column list in
    // createQuery.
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
    // The boolean is stored as an integer: true binds 1, false binds 0.
    final int _tmp = entity.isSelected() ? 1 : 0;
    statement.bindLong(5, _tmp);
  }
}
