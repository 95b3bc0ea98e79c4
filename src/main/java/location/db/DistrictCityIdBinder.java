/*
 * Binds the city id to the sole placeholder of the cityId=? district query.
 */
package location.db;

import androidx.annotation.NonNull;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistrictCityIdBinder implements Function1<SQLiteStatement, Unit> {
  public final String cityId;

  public DistrictCityIdBinder(final String cityId) {
    this.cityId = cityId;
  }

  @NonNull
  @Override
  public final Unit invoke(@NonNull final SQLiteStatement _stmt) {
    int _argIndex = 1;
    // A null cityId binds NULL, and cityId = NULL is never true, so the query returns no
    // districts.
    if (cityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindText(_argIndex, cityId);
    }
    return Unit.INSTANCE;
  }
}
