/*
 * Implements the cities DAO on TaraDatabase_Impl. Each write (insertAll, insert, both update
 * overloads and clear) wraps its work in an action object and runs it through
 * DBUtil.performBlocking as a blocking transaction on a writable connection. The two fetch methods
 * return LimitOffsetPagingSource instances over the Cities table, whose pages are read in
 * convertRows by a read-only suspending call.
 */
package location.db;

import app.dispatch.FragmentActionLambda;
import app.dispatch.MultiDispatchLambda;
import dispatch.ActionHandler;
import app.discount.navigation.CallbackDispatcher;
import app.navigation.transactions.ActionClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.animation.core.CitiesDeleteFunction;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.location.CitiesDao;
import com.norvivel.tara.data.location.CityDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * {@link CitiesDao} implementation for {@link TaraDatabase_Impl}
 */
public final class CitiesDaoImpl extends CitiesDao {
  @NonNull
  public final TaraDatabase_Impl database;

  /**
   * Created once per DAO; binds CityDto rows for INSERT OR REPLACE.
   */
  @NonNull
  public final CityInsertAdapter cityInsertAdapter;

  /**
   * Binds CityDto rows for UPDATE OR ABORT matched on uniqueId.
   */
  @NonNull
  public final CityUpdateAdapter cityUpdateAdapter;

  public CitiesDaoImpl(@NonNull final TaraDatabase_Impl database) {
    this.database = database;
    this.cityInsertAdapter = new CityInsertAdapter();
    this.cityUpdateAdapter = new CityUpdateAdapter();
  }

  @Override
  public final void insertAll(@NonNull final List<? extends CityDto> cities) {
    // Throws NullPointerException at once if the list is null, before any database work starts.
    cities.getClass();
    FragmentActionLambda action = new FragmentActionLambda(8,this,cities);
    // The false and true arguments ask for a writable connection inside a transaction, so the
    // batch commits as a unit.
    DBUtil.performBlocking(database, false, true, action);
  }

  @Override
  public final void clear() {
    // Unlike the other writes, this action is built with no reference to the DAO or to any data.
    CitiesDeleteFunction blockingCallback = new CitiesDeleteFunction(9);
    DBUtil.performBlocking(database, false, true, blockingCallback);
  }

  @NonNull
  @Override
  public final PagingSource<Integer, CityDto> fetchCities() {
    final String _sql = "SELECT * FROM Cities ORDER BY name ASC";
    final RoomRawQuery _statement = new RoomRawQuery(_sql);
    // Passing the Cities table name lets the source invalidate, and the pager reload, when that
    // table changes.
    return new LimitOffsetPagingSource<CityDto>(_statement, database, "Cities") {
      @NonNull
      @Override
      public final Object convertRows(@NonNull final RoomRawQuery query,
          final int limit,
          @NonNull final Continuation<? super List<? extends CityDto>> $completion) {
        // Read-only (true) and outside a transaction (false); suspends until the rows for this
        // page are read.
        return DBUtil.performSuspending(CitiesDaoImpl.this.database, true, false, (kotlin.jvm.functions.Function1) new CallbackDispatcher(query,10), $completion);
      }
    };
  }

  @NonNull
  @Override
  public final PagingSource<Integer, CityDto> fetchCitiesByName(@Nullable final String name) {
    // The name is bound as given, so the caller supplies any wildcards: "Te%" matches names
    // starting with Te, while a null name binds NULL, which LIKE never matches.
    final Function1<androidx.sqlite.SQLiteStatement,Unit> _argBinder = new CitiesNameBinder(name);
    final String _sql = "SELECT * FROM Cities WHERE name LIKE ? ORDER BY name ASC";
    final RoomRawQuery _statement = new RoomRawQuery(_sql, _argBinder);
    return new LimitOffsetPagingSource<CityDto>(_statement, database, "Cities") {
      @NonNull
      @Override
      public final Object convertRows(@NonNull final RoomRawQuery query,
          final int limit,
          @NonNull final Continuation<? super List<? extends CityDto>> $completion) {
        return DBUtil.performSuspending(CitiesDaoImpl.this.database, true, false, (kotlin.jvm.functions.Function1) new CallbackDispatcher(query,10), $completion);
      }
    };
  }

  @Override
  public final void update(@NonNull final List<? extends CityDto> cities) {
    // Same null check and transactional blocking write as insertAll, applied to a list of updates.
    cities.getClass();
    ActionHandler action = new ActionHandler(6,this,cities);
    DBUtil.performBlocking(database, false, true, action);
  }

  @Override
  public final void insert(@NonNull final CityDto city) {
    city.getClass();
    ActionClickListener action = new ActionClickListener(4,this,city);
    DBUtil.performBlocking(database, false, true, action);
  }

  @Override
  public final void update(@NonNull final CityDto city) {
    city.getClass();
    MultiDispatchLambda action = new MultiDispatchLambda(7,this,city);
    DBUtil.performBlocking(database, false, true, action);
  }
}
