/*
 * Implements the alert data-access methods on one TaraDatabase_Impl by wrapping each operation in
 * a small callback object and passing it to Room's DBUtil.performBlocking, which blocks the caller
 * until it finishes. Every write runs read-write inside a transaction. The one-shot read runs
 * read-only outside a transaction, and the observable read is built by the database's invalidation
 * tracker on the AlertInfo table.
 */
package app.alert.db;

import app.dispatch.HolderFunction;
import app.dispatch.ScreenActionLambda;
import app.dispatch.StatementAndActionFunction;

import app.search.callbacks.UiLambda;

import app.ui.callbacks3.CallbackDispatcher;

import turnover.storage.label;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.alert.AlertDao;
import com.norvivel.tara.data.alert.AlertItemDto;

import java.util.List;

import kotlin.Unit;

public final class AlertDaoImpl extends AlertDao {
  public final TaraDatabase_Impl __db;

  public final AlertInfoInsertAdapter __insertAdapterOfAlertItemDto;

  public final AlertInfoUpdateAdapter __updateAdapterOfAlertItemDto;

  /**
   * This is initialized at its declaration, so it already exists when the constructor passes this
   * to the adapters, whose bind methods read it.
   */
  public final Converters __converters = new Converters();

  public AlertDaoImpl(@NonNull final TaraDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfAlertItemDto = new AlertInfoInsertAdapter(this);
    this.__updateAdapterOfAlertItemDto = new AlertInfoUpdateAdapter(this);
  }

  /**
   * Static bridge that runs AlertDao's inherited saveAlertInfo on dao. Returning Unit.INSTANCE
   * gives it the shape of a Kotlin function that yields no value.
   */
  public static Unit callSuperSaveAlertInfo(AlertDaoImpl dao, AlertItemDto dto) {
    dao.superSaveAlertInfo(dto);
    return Unit.INSTANCE;
  }

  @Override
  public void clear() {
    ModuleLambda __functionBase = new ModuleLambda(0);
    // The flags mean not read-only and inside a transaction, so the callback's work commits or
    // rolls back as a unit.
    DBUtil.performBlocking(__db, false, true, __functionBase);
  }

  @Override
  public void saveAlertInfo(final AlertItemDto alertInfo) {
    StatementAndActionFunction __functionBase = new StatementAndActionFunction(2, this, alertInfo);
    DBUtil.performBlocking(__db, false, true, __functionBase);
  }

  @Override
  public LiveData<AlertItemDto> fetchAlertInfo() {
    CallbackDispatcher __functionBase = new CallbackDispatcher(this, 23);
    // The result is tied to the AlertInfo table, so the callback runs again whenever the tracker
    // reports that table changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AlertInfo"}, false, (kotlin.jvm.functions.Function1) __functionBase);
  }

  @Override
  public AlertItemDto fetchAlertInfoNew() {
    CallbackDispatcher __functionBase = new CallbackDispatcher(this, 23);
    // This uses the same callback as fetchAlertInfo, but runs it once. The untyped result of
    // performBlocking is cast back to AlertItemDto.
    return (AlertItemDto)DBUtil.performBlocking(__db, true, false, __functionBase);
  }

  @Override
  public void insert(final AlertItemDto item) {
    label __functionBase = new label(2, this, item);
    DBUtil.performBlocking(__db, false, true, __functionBase);
  }

  @Override
  public void insertAll(final List<? extends AlertItemDto> itemList) {
    HolderFunction __functionBase = new HolderFunction(1, this, itemList);
    DBUtil.performBlocking(__db, false, true, __functionBase);
  }

  @Override
  public void update(final List<? extends AlertItemDto> itemList) {
    UiLambda __functionBase = new UiLambda(1, this, itemList);
    DBUtil.performBlocking(__db, false, true, __functionBase);
  }

  @Override
  public void update(final AlertItemDto item) {
    ScreenActionLambda __functionBase = new ScreenActionLambda(2, this, item);
    DBUtil.performBlocking(__db, false, true, __functionBase);
  }

  // Runs the implementation inherited from AlertDao.
  private void superSaveAlertInfo(AlertItemDto alertInfo) {
    super.saveAlertInfo(alertInfo);
  }
}
