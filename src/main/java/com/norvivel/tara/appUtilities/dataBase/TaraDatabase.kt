/*
 * Declares the app's Room database: each of the seventeen classes in entities becomes a table, and
 * each of the seventeen abstract methods hands out one DAO whose body Room generates at build
 * time. Values Room can't store in a column directly pass through Converters. Nothing here builds
 * or opens the database; an instance is created elsewhere, and callers then use these methods to
 * reach the tables.
 */
package com.norvivel.tara.appUtilities.dataBase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.search.HistorySearchDao
import app.data.search.ProductSearchHistoryDao
import app.database.AccountServiceDao
import app.database.ParamDao
import app.dispatch.AccountDao
import com.norvivel.tara.data.tag.BannerDao
import app.transactions.api.RemoteKeysDao
import com.norvivel.tara.data.alert.AlertDao
import com.norvivel.tara.data.alert.AlertItemDto
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.config.TimeDto
import com.norvivel.tara.data.config.daos.AppUpdateDao
import com.norvivel.tara.data.config.daos.MerchantTypesDao
import com.norvivel.tara.data.config.daos.TimesDao
import com.norvivel.tara.data.location.CitiesDao
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.location.DistrictDto
import com.norvivel.tara.data.location.DistrictsDao
import com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.OptionsDao
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.data.profile.UserDao
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.tag.BannerResponseLocalDto
import com.norvivel.tara.data.transactions.RemoteKeys
import com.norvivel.tara.data.turnover.TurnoverLocal
import turnover.storage.TurnoverDao

/**
 * Room checks version against the schema already on the device. Adding, removing or changing an
 * entity needs a higher version plus a migration or a destructive fallback, or opening the
 * database fails. With exportSchema false, no schema file is written for migration testing.
 */
@Database(
    entities = [UserDto::class, RemoteKeys::class, AccountDto::class, AccountServiceDto::class, AppUpdateDto::class, TimeDto::class,
        ParamDto::class, MerchantTypeDto::class, CityDto::class, DistrictDto::class, TurnoverLocal::class, OptionsDto::class, AlertItemDto::class,
        MerchantsBadgeResponseLocalDto::class, BannerResponseLocalDto::class, HistorySearchDto::class, ProductSearchHistoryDto::class]
    , version = 125, exportSchema = false
)
/**
 * Converters applies to every entity and DAO in this database, not to one table only.
 */
@TypeConverters(Converters::class)
abstract class TaraDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun accountsDao(): AccountDao
    abstract fun accountServicesDao(): AccountServiceDao
    abstract fun appUpdateDao(): AppUpdateDao
    abstract fun optionsDao(): OptionsDao
    abstract fun timesDao(): TimesDao
    abstract fun paramsDao(): ParamDao
    abstract fun merchantTypesDao(): MerchantTypesDao
    abstract fun citiesDao(): CitiesDao
    abstract fun districtsDao(): DistrictsDao
    /**
     * Named turnoverDto, but it returns TurnoverDao like the other accessors.
     */
    abstract fun turnoverDto(): TurnoverDao
    abstract fun alertDao(): AlertDao
    abstract fun merchantsBadgeDaoNew(): MerchantsBadgeDaoNew
    abstract fun bannerDao(): BannerDao
    abstract fun historySearchDao():HistorySearchDao
    abstract fun productSearchHistoryDao():ProductSearchHistoryDao

    /**
     * Declared with no members, but extension functions can still target TaraDatabase.Companion.
     */
    companion object
}
