/*
 * Binds the name pattern and the city id to the two placeholders of the district name search.
 */
package location.db;

import androidx.annotation.NonNull;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistrictNameCityBinder implements Function1<SQLiteStatement, Unit> {
  public final String name;

  public final String cityId;

  public DistrictNameCityBinder(final String name, final String cityId) {
    this.name = name;
    this.cityId = cityId;
  }

  @NonNull
  @Override
  public final Unit invoke(@NonNull final SQLiteStatement _stmt) {
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindText(_argIndex, name);
    }
    // The order is fixed by the SQL name LIKE ? And cityId=?: name comes first, then cityId,
    // although fetchDistrictsByName receives them the other way round.
    _argIndex = 2;
    if (cityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindText(_argIndex, cityId);
    }
    return Unit.INSTANCE;
  }
}
