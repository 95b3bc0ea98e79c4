package com.norvivel.tara.appUtilities.dataBase

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.alert.db.AlertDaoImpl
import app.data.search.HistorySearchDaoImpl
import app.data.search.ProductSearchHistoryDaoImpl
import app.database.AccountServiceDaoImpl
import app.database.AppUpdateDaoImpl
import app.database.MerchantTypesDaoImpl
import app.database.ParamsDaoImpl
import app.database.TimesDaoImpl
import app.database2.SchemaOpenDelegate
import app.dispatch.AccountDaoImpl
import app.dispatch.OptionsDaoImpl
import app.dispatch.UserDao_Impl
import app.remote2.MerchantsBadgeDaoImpl
import app.tasks.BannerDaoImpl
import app.transactions.api.RemoteKeysDao
import location.db.CitiesDaoImpl
import location.db.DistrictsDaoImpl
import turnover.storage.TurnoverDao_Impl

/** Room's implementation of [TaraDatabase]: schema version 125 in [SchemaOpenDelegate], one DAO instance each. */
class TaraDatabase_Impl : TaraDatabase() {
    private val _userDao = lazy { UserDao_Impl(this) }
    private val _remoteKeysDao = lazy { object : RemoteKeysDao {} }
    private val _accountDao = lazy { AccountDaoImpl(this) }
    private val _accountServiceDao = lazy { AccountServiceDaoImpl(this) }
    private val _appUpdateDao = lazy { AppUpdateDaoImpl(this) }
    private val _optionsDao = lazy { OptionsDaoImpl(this) }
    private val _timesDao = lazy { TimesDaoImpl(this) }
    private val _paramsDao = lazy { ParamsDaoImpl(this) }
    private val _merchantTypesDao = lazy { MerchantTypesDaoImpl(this) }
    private val _citiesDao = lazy { CitiesDaoImpl(this) }
    private val _districtsDao = lazy { DistrictsDaoImpl(this) }
    private val _turnoverDao = lazy { TurnoverDao_Impl(this) }
    private val _alertDao = lazy { AlertDaoImpl(this) }
    private val _merchantsBadgeDao = lazy { MerchantsBadgeDaoImpl(this) }
    private val _bannerDao = lazy { BannerDaoImpl(this) }
    private val _historySearchDao = lazy { HistorySearchDaoImpl(this) }
    private val _productSearchHistoryDao = lazy { ProductSearchHistoryDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = SchemaOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

    override fun clearAllTables() = performClear(false, *TABLES)

    /** Lets the open delegate hand each opened connection to the invalidation tracker. */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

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
        val TABLES = arrayOf(
            "User", "remote_keys", "Accounts", "AccountServices", "AppUpdate", "TimeLimits", "Params", "MerchantTypes",
            "Cities", "Districts", "Turnovers", "ExtraOptions", "AlertInfo", "MerchantsBadge", "AllBanners",
            "HistorySearch", "ProductSearchHistory"
        )
    }
}
