/*
 * Room reaches this database through createOpenDelegate, createInvalidationTracker, clearAllTables
 * and the DAO accessors. The tracker and the clear share one table list in the companion. Each
 * accessor returns a DAO held in a lazy field, and most fields go through dao(), which loads a
 * class by name and calls its constructor with this database.
 */
package com.norvivel.tara.appUtilities.dataBase

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.data.search.HistorySearchDao
import app.data.search.ProductSearchHistoryDao
import app.database.AccountServiceDao
import app.database.ParamDao
import app.dispatch.AccountDaoImpl
import com.norvivel.tara.data.alert.AlertDao
import com.norvivel.tara.data.config.daos.AppUpdateDao
import com.norvivel.tara.data.config.daos.MerchantTypesDao
import com.norvivel.tara.data.config.daos.TimesDao
import com.norvivel.tara.data.location.CitiesDao
import com.norvivel.tara.data.location.DistrictsDao
import com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
import com.norvivel.tara.data.profile.OptionsDao
import com.norvivel.tara.data.profile.UserDao
import com.norvivel.tara.data.tag.BannerDao
import turnover.storage.TurnoverDao
import app.database2.SchemaOpenDelegate
import app.transactions.api.RemoteKeysDao

/**
 * Room's implementation of [TaraDatabase]: schema version 125 in [SchemaOpenDelegate], one DAO instance each. Built DAO
 * implementations are constructed directly; the others are found by name, as Room finds this class, since they and the
 * merged lambdas they run join the build one by one; a DAO whose implementation is not built fails when first asked for.
 */
class TaraDatabase_Impl : TaraDatabase() {
    /**
     * Each string must be the exact fully qualified name of a class with a public constructor
     * taking TaraDatabase_Impl. A rename or move is not caught when building and shows up as
     * ClassNotFoundException or NoSuchMethodException on the first accessor call.
     */
    private val _userDao = dao<UserDao>("app.dispatch.UserDao_Impl")
    /**
     * An anonymous object with no overrides; it compiles only while every member of RemoteKeysDao
     * has a body.
     */
    private val _remoteKeysDao = lazy { object : RemoteKeysDao {} }
    /**
     * Constructed directly, so a missing class here fails the build, not the first call.
     */
    private val _accountDao = lazy { AccountDaoImpl(this) }
    private val _accountServiceDao = dao<AccountServiceDao>("app.database.AccountServiceDaoImpl")
    private val _appUpdateDao = dao<AppUpdateDao>("app.database.AppUpdateDaoImpl")
    private val _optionsDao = dao<OptionsDao>("app.dispatch.OptionsDaoImpl")
    private val _timesDao = dao<TimesDao>("app.database.TimesDaoImpl")
    private val _paramsDao = dao<ParamDao>("app.database.ParamsDaoImpl")
    private val _merchantTypesDao = dao<MerchantTypesDao>("app.database.MerchantTypesDaoImpl")
    private val _citiesDao = dao<CitiesDao>("location.db.CitiesDaoImpl")
    private val _districtsDao = dao<DistrictsDao>("location.db.DistrictsDaoImpl")
    private val _turnoverDao = dao<TurnoverDao>("turnover.storage.TurnoverDao_Impl")
    private val _alertDao = dao<AlertDao>("app.alert.db.AlertDaoImpl")
    private val _merchantsBadgeDao = dao<MerchantsBadgeDaoNew>("app.remote2.MerchantsBadgeDaoImpl")
    private val _bannerDao = dao<BannerDao>("app.tasks.BannerDaoImpl")
    private val _historySearchDao = dao<HistorySearchDao>("app.data.search.HistorySearchDaoImpl")
    private val _productSearchHistoryDao = dao<ProductSearchHistoryDao>("app.data.search.ProductSearchHistoryDaoImpl")

    /**
     * Kotlin's lazy runs the lookup once, under its lock, on the first read of value. If the
     * lookup throws, nothing is cached and the next call tries again. The cast to T is unchecked
     * under erasure, so a class of the wrong type fails with ClassCastException in the accessor
     * that reads value, not here.
     */
    private fun <T> dao(name: String): Lazy<T> = lazy {
        @Suppress("UNCHECKED_CAST")
        Class.forName(name).getConstructor(TaraDatabase_Impl::class.java).newInstance(this) as T
    }

    override fun createOpenDelegate(): RoomOpenDelegate = SchemaOpenDelegate(this)

    /**
     * The empty maps declare no shadow tables or views. TABLES is spread into the vararg, so every
     * name in it must match a table the schema creates.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

    /**
     * false tells performClear there are no foreign keys to handle; it empties each table in
     * TABLES, the same list the tracker watches.
     */
    override fun clearAllTables() = performClear(false, *TABLES)

    /** Lets the open delegate hand each opened connection to the invalidation tracker. */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * Each accessor returns the same instance on every call for the life of this database object.
     */
    override fun userDao() = _userDao.value
    override fun remoteKeysDao() = _remoteKeysDao.value
    override fun accountsDao() = _accountDao.value
    override fun accountServicesDao() = _accountServiceDao.value
    override fun appUpdateDao() = _appUpdateDao.value
    override fun optionsDao() = _optionsDao.value
    override fun timesDao() = _timesDao.value
    override fun paramsDao() = _paramsDao.value
    override fun merchantTypesDao() = _merchantTypesDao.value
    override fun citiesDao() = _citiesDao.value
    override fun districtsDao() = _districtsDao.value
    override fun turnoverDto() = _turnoverDao.value
    override fun alertDao() = _alertDao.value
    override fun merchantsBadgeDaoNew() = _merchantsBadgeDao.value
    override fun bannerDao() = _bannerDao.value
    override fun historySearchDao() = _historySearchDao.value
    override fun productSearchHistoryDao() = _productSearchHistoryDao.value

    private companion object {
        /**
         * Seventeen names form one list for both tracking and clearing. A table added to the
         * schema but not here cannot be observed and is not emptied by clearAllTables.
         */
        val TABLES = arrayOf(
            "User", "remote_keys", "Accounts", "AccountServices", "AppUpdate", "TimeLimits", "Params", "MerchantTypes",
            "Cities", "Districts", "Turnovers", "ExtraOptions", "AlertInfo", "MerchantsBadge", "AllBanners",
            "HistorySearch", "ProductSearchHistory"
        )
    }
}
