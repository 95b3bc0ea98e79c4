/*
 * Binds a possibly null city name to the single placeholder of the name LIKE ? query, writing NULL
 * when the name is absent.
 */
package location.db;

import androidx.annotation.NonNull;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CitiesNameBinder implements Function1<SQLiteStatement, Unit> {
  public final String name;

  public CitiesNameBinder(final String name) {
    this.name = name;
  }

  @NonNull
  @Override
  public final Unit invoke(@NonNull final SQLiteStatement _stmt) {
    // SQLite placeholders are numbered from 1.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindText(_argIndex, name);
    }
    return Unit.INSTANCE;
  }
}
