/*
 * A function object whose behaviour is picked once by the switchCase given at construction; each
 * invoke casts its argument to the type that case expects, then does that case's work. Cases 0 to
 * 8 only check the type and return Unit. Case 10 steps from a navigation graph to its start
 * destination, case 11 clears the AppUpdate table over a raw SQLite connection, and any other
 * value registers Koin singletons for two databases and their DAOs. An argument of the wrong type
 * for the chosen case throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.support

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.sqlite.SQLiteConnection

import app.dispatch.AccountDao
import app.database.AccountServiceDao
import app.database.ParamDao
import com.norvivel.tara.data.tag.BannerDao
import app.data.search.HistorySearchDao
import app.data.search.ProductSearchHistoryDao
import turnover.storage.TurnoverDao

import com.norvivel.tara.appUtilities.dataBase.OnBoardScreenDatabase
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase
import app.database2.AppDatabase
import com.norvivel.tara.data.alert.AlertDao
import com.norvivel.tara.data.config.OnBoardingScreenDao
import com.norvivel.tara.data.config.daos.AppUpdateDao
import com.norvivel.tara.data.config.daos.MerchantTypesDao
import com.norvivel.tara.data.config.daos.TimesDao
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.location.CitiesDao
import com.norvivel.tara.data.location.DistrictsDao
import com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
import com.norvivel.tara.data.profile.OptionsDao
import com.norvivel.tara.data.profile.UserDao

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each case is a separate single-argument function selected by switchCase.
class MultiActionFunction(
    @JvmField val switchCase: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // switchCase is read on every call but never changes, so one instance always runs the same
        // branch; for example, an instance built with 11 and given a SQLiteConnection deletes rows
        // and returns null.
        return when (switchCase) {
            0 -> {
                o as Placeable.PlacementScope
                Unit
            }
            1 -> {
                o as AccountShareResponseDto
                Unit
            }
            2 -> {
                o as LazyListScope
                // The shopping-centre item singleton is kept out (README); the block lists its items itself.
                Unit
            }
            // Compose's own lambdas on its shrunk internals: only the argument's type is checked.
            3 -> { o as AnimationScope<*, *>; Unit }
            4 -> { o as Int; Unit }
            5 -> { o as Offset; Unit }
            6 -> { o as TextLayoutResult; Unit }
            7 -> { o as Placeable.PlacementScope; Unit }
            8 -> { o as List<*>; Unit }
            // Case 9 never touches its argument, so null or any type is accepted.
            9 -> Unit
            // A graph's start-destination chain: a graph leads to its start destination.
            10 -> (o as NavDestination).let { if (it is NavGraph) it.findNode(it.startDestinationId) else null }
            11 -> {
                // The statement runs once through step, and the finally closes it even if step
                // throws, so the prepared statement is not left open on the connection.
                val statement = (o as SQLiteConnection).prepare("DELETE FROM AppUpdate")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                // This case returns null rather than Unit, unlike the type-check cases.
                null
            }
            else -> {
                // Koin definitions for the databases and their DAOs
                with(o as Module) {
                    // Koin builds a single on its first get and reuses it afterwards; every DAO
                    // definition below resolves TaraDatabase through get, so all of them share one
                    // database instance.
                    single<TaraDatabase> { AppDatabase.getInstance(androidContext()) }
                    single<OnBoardScreenDatabase> { OnBoardScreenDatabase.getInstance(androidContext()) }
                    // Each DAO is bound under a string qualifier, so callers must ask with the
                    // same named value; a lookup without it will not match these definitions.
                    single<UserDao>(named("USER_DAO")) { get<TaraDatabase>().userDao() }
                    single<AccountDao>(named("ACCOUNTS_DAO")) { get<TaraDatabase>().accountsDao() }
                    single<AccountServiceDao>(named("ACCOUNT_SERVICES_DAO")) { get<TaraDatabase>().accountServicesDao() }
                    single<AppUpdateDao>(named("APP_UPDATE_DAO")) { get<TaraDatabase>().appUpdateDao() }
                    single<TimesDao>(named("TIMES_DAO")) { get<TaraDatabase>().timesDao() }
                    single<ParamDao>(named("PARAMS_DAO")) { get<TaraDatabase>().paramsDao() }
                    single<MerchantTypesDao>(named("MERCHANT_TYPES_DAO")) { get<TaraDatabase>().merchantTypesDao() }
                    single<CitiesDao>(named("CITIES_DAO")) { get<TaraDatabase>().citiesDao() }
                    single<DistrictsDao>(named("DISTRICTS_DAO")) { get<TaraDatabase>().districtsDao() }
                    single<TurnoverDao>(named("TURNOVERS_DAO")) { get<TaraDatabase>().turnoverDto() }
                    single<OptionsDao>(named("OPTIONS_DAO")) { get<TaraDatabase>().optionsDao() }
                    single<AlertDao>(named("ALERT_DAO")) { get<TaraDatabase>().alertDao() }
                    single<MerchantsBadgeDaoNew>(named("MERCHANTS_BADGE_DAO_NEW")) { get<TaraDatabase>().merchantsBadgeDaoNew() }
                    single<BannerDao>(named("BANNER_DAO")) { get<TaraDatabase>().bannerDao() }
                    single<HistorySearchDao>(named("HISTORY_SEARCH_DAO")) { get<TaraDatabase>().historySearchDao() }
                    single<ProductSearchHistoryDao>(named("PRODUCT_SEARCH_HISTORY_DAO")) { get<TaraDatabase>().productSearchHistoryDao() }
                    // The onboarding DAO comes from the separate OnBoardScreenDatabase, not from
                    // TaraDatabase.
                    single<OnBoardingScreenDao>(named("ON_BOARD_DAO")) { get<OnBoardScreenDatabase>().onBoardingScreenDao() }
                }
                Unit
            }
        }
    }
}
