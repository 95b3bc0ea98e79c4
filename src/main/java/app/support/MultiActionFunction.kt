package app.support

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.c
import androidx.compose.animation.core.h
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$5$1$1$2`
import androidx.compose.foundation.text.q
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.a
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
import com.norvivel.tara.features.acceptors.ui.blocks.`ComposableSingletons$ShoppingCenterBlockKt`

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each case is a separate single-argument function selected by switchCase.
class MultiActionFunction(
    @JvmField val switchCase: Int
) : (Any?) -> Any? {
    /**
     * Each case casts its argument first, so a value of the wrong type, or null, throws
     * ClassCastException. Case 9 is the exception and passes o on uncast.
     */
    override fun invoke(o: Any?): Any? {
        return when (switchCase) {
            0 -> {
                // Cases 0 and 1 only check the argument's type and return Unit.
                o as Placeable.PlacementScope
                Unit
            }
            1 -> {
                o as AccountShareResponseDto
                Unit
            }
            2 -> {
                val scope = o as LazyListScope
                // Adds exactly two items, both rendered by the same item content.
                scope.items(2, itemContent = `ComposableSingletons$ShoppingCenterBlockKt`.shoppingCenterItemContent)
                Unit
            }
            3 -> h(o as AnimationScope<*, *>)
            4 -> c(o as Int)
            5 -> androidx.compose.foundation.gestures.h(o as Offset)
            6 -> q(o as TextLayoutResult)
            7 -> `CoreTextFieldKt$CoreTextField$5$1$1$2`.a(o as Placeable.PlacementScope)
            8 -> LegacyTextInputMethodRequest.c(o as List<*>)
            9 -> a(o)
            10 -> NavGraph.Companion.a(o as NavDestination)
            11 -> {
                // Removes every AppUpdate row. The statement is closed in finally even if step
                // throws. This case returns null, not Unit.
                val statement = (o as SQLiteConnection).prepare("DELETE FROM AppUpdate")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                null
            }
            else -> {
                // Koin definitions for the databases and their DAOs
                with(o as Module) {
                    // Each single gives one shared instance per Koin container. androidContext()
                    // throws if no Android context was registered when Koin started.
                    single<TaraDatabase> { AppDatabase.getInstance(androidContext()) }
                    single<OnBoardScreenDatabase> { OnBoardScreenDatabase.getInstance(androidContext()) }
                    // A lookup must use the same qualifier string, or Koin finds no definition.
                    // Each DAO is taken from the single TaraDatabase instance.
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
                    // This DAO comes from OnBoardScreenDatabase, not TaraDatabase.
                    single<OnBoardingScreenDao>(named("ON_BOARD_DAO")) { get<OnBoardScreenDatabase>().onBoardingScreenDao() }
                }
                Unit
            }
        }
    }
}
