/*
 * Supplies the insert SQL and the parameter binding Room uses to write DistrictDto rows into
 * Districts.
 */
package location.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.location.DistrictDto;

public final class DistrictInsertAdapter extends EntityInsertAdapter<DistrictDto> {
  @Override
  @NonNull
  public final String createQuery() {
    // OR REPLACE deletes a row that conflicts on a unique key and writes the new one in its place.
    return "INSERT OR REPLACE INTO `Districts` (`uniqueId`,`id`,`name`,`cityId`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SQLiteStatement statement, final DistrictDto entity) {
    // Positions 1 to 4 follow the column order uniqueId, id, name, cityId; each null field binds
    // NULL.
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
  }
}
