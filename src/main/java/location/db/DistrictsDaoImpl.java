/*
 * Implements the districts DAO on TaraDatabase_Impl. Each write (insertAll, insert, both update
 * overloads and clear) builds an action object and runs it with DBUtil.performBlocking as a
 * blocking transaction on a writable connection. The two fetch methods page one city's rows of the
 * Districts table with LimitOffsetPagingSource, reading each page through a read-only suspending
 * call. getNumberOfDistrictIn returns a LiveData that Room's invalidation tracker refreshes
 * whenever Districts changes.
 */
package location.db;

import app.features.accounts.CallbackDispatcher;
import app.dispatch.DatabaseActionFunction;
import app.dispatch.EncoderState;
import app.dispatch.DispatchFunction;
import app.dispatch.ParameterizedActionDispatcher;
import app.dispatch.RoutingFunction;
import app.callbacks4.UnaryActionDispatcher;
import app.actions.ActionHandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.location.DistrictDto;
import com.norvivel.tara.data.location.DistrictsDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * {@link DistrictsDao} implementation for {@link TaraDatabase_Impl}
 */
public final class DistrictsDaoImpl extends DistrictsDao {
  @NonNull
  public final TaraDatabase_Impl database;

  /**
   * Created once per DAO; binds DistrictDto rows for INSERT OR REPLACE.
   */
  @NonNull
  public final DistrictInsertAdapter districtInsertAdapter;

  /**
   * Binds DistrictDto rows for UPDATE OR ABORT matched on uniqueId.
   */
  @NonNull
  public final DistrictUpdateAdapter districtUpdateAdapter;

  public DistrictsDaoImpl(@NonNull final TaraDatabase_Impl database) {
    this.database = database;
    this.districtInsertAdapter = new DistrictInsertAdapter();
    this.districtUpdateAdapter = new DistrictUpdateAdapter();
  }

  @Override
  public final void insertAll(@NonNull final List<? extends DistrictDto> districts) {
    // Throws NullPointerException at once on a null list, before any transaction opens.
    districts.getClass();
    DispatchFunction action = new DispatchFunction(7,this,districts);
    // The false and true arguments ask for a writable connection inside a transaction, so the
    // batch commits as a unit.
    DBUtil.performBlocking(database, false, true, action);
  }

  @Override
  public final void clear() {
    // The clear action is built with no reference to this DAO or to any data.
    DatabaseActionFunction action = new DatabaseActionFunction(11);
    DBUtil.performBlocking(database, false, true, action);
  }

  @NonNull
  @Override
  public final PagingSource<Integer, DistrictDto> fetchDistricts(@Nullable final String cityId) {
    final Function1<androidx.sqlite.SQLiteStatement,Unit> _argBinder = new DistrictCityIdBinder(cityId);
    // Rows come sorted by name; a null cityId binds NULL and gives an empty result.
    final String _sql = "SELECT * FROM Districts WHERE cityId=? ORDER BY name ASC";
    final RoomRawQuery _statement = new RoomRawQuery(_sql, _argBinder);
    // Naming Districts lets the paging source invalidate when that table changes, so the pager
    // reloads.
    return new LimitOffsetPagingSource<DistrictDto>(_statement, database, "Districts") {
      @NonNull
      @Override
      public final Object convertRows(@NonNull final RoomRawQuery query,
          final int limit,
          @NonNull final Continuation<? super List<? extends DistrictDto>> $completion) {
        // Read-only (true) and outside a transaction (false); suspends until the rows for this
        // page are read.
        return DBUtil.performSuspending(DistrictsDaoImpl.this.database, true, false, (kotlin.jvm.functions.Function1) new CallbackDispatcher(query,17), $completion);
      }
    };
  }

  @NonNull
  @Override
  public final PagingSource<Integer, DistrictDto> fetchDistrictsByName(@Nullable final String cityId,
      @Nullable final String name) {
    // The binder takes name before cityId because name fills the first placeholder: with cityId
    // "7" and name "Ka%", "Ka%" binds at 1 and "7" at 2.
    final Function1<androidx.sqlite.SQLiteStatement,Unit> _argBinder = new DistrictNameCityBinder(name, cityId);
    final String _sql = "SELECT * FROM Districts WHERE name LIKE ? And cityId=? ORDER BY name ASC";
    final RoomRawQuery _statement = new RoomRawQuery(_sql, _argBinder);
    return new LimitOffsetPagingSource<DistrictDto>(_statement, database, "Districts") {
      @NonNull
      @Override
      public final Object convertRows(@NonNull final RoomRawQuery query,
          final int limit,
          @NonNull final Continuation<? super List<? extends DistrictDto>> $completion) {
        return DBUtil.performSuspending(DistrictsDaoImpl.this.database, true, false, (kotlin.jvm.functions.Function1) new ActionHandler(query,12), $completion);
      }
    };
  }

  @Override
  public final void update(@NonNull final List<? extends DistrictDto> districts) {
    districts.getClass();
    EncoderState action = new EncoderState(7,this,districts);
    DBUtil.performBlocking(database, false, true, action);
  }

  @NonNull
  @Override
  public final LiveData<Integer> getNumberOfDistrictIn(@Nullable final String cityId) {
    // The LiveData recomputes when Room reports a change to Districts; false runs the computation
    // outside a transaction, and cityId is handed to the computing function.
    return database.getInvalidationTracker().createLiveData(new String[] {"Districts"}, false, (kotlin.jvm.functions.Function1) new UnaryActionDispatcher(cityId,13));
  }

  @Override
  public final void insert(@NonNull final DistrictDto district) {
    district.getClass();
    RoutingFunction action = new RoutingFunction(11,this,district);
    DBUtil.performBlocking(database, false, true, action);
  }

  @Override
  public final void update(@NonNull final DistrictDto district) {
    district.getClass();
    ParameterizedActionDispatcher action = new ParameterizedActionDispatcher(5,this,district);
    DBUtil.performBlocking(database, false, true, action);
  }
}
