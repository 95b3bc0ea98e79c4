/*
 * Builds a Koin module that registers each DAO as a lazily created singleton under its own string
 * qualifier, then binds the database itself and the on-boarding DAO. The provide functions are
 * referenced, not called. When a DAO is first requested, singleOf resolves each of that function's
 * parameters with get(), so a missing binding shows up then rather than at startup. Injection
 * points must pass the same named qualifier, because a lookup by type alone won't match these
 * definitions.
 */
package com.norvivel.tara.appUtilities.koinDi

import acceptors.lazyui.KoinDefinitionFactory
import com.norvivel.tara.data.config.OnBoardingScreenDao
import org.koin.core.module.dsl.named
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val dataBaseModule = module {

    // Inside the option block, named() from the dsl package sets this definition's qualifier;
    // every DAO below follows the same pattern.
    singleOf(::provideUserDao) {
        named(USER_DAO)
    }

    singleOf(::provideAccountDao) {
        named(ACCOUNTS_DAO)
    }

    singleOf(::provideAccountServiceDao) {
        named(ACCOUNT_SERVICES_DAO)
    }

    singleOf(::provideAppUpdateDao) {
        named(APP_UPDATE_DAO)
    }
    singleOf(::provideOptionsDao) {
        named(OPTIONS_DAO)
    }
    singleOf(::provideTimesDao) {
        named(TIMES_DAO)
    }
    singleOf(::provideParamsDao) {
        named(PARAMS_DAO)
    }

    singleOf(::provideMerchantTypesDao) {
        named(MERCHANT_TYPES_DAO)
    }

    singleOf(::provideAlertDao) {
        named(ALERT_DAO)
    }

    singleOf(::provideTurnoversDao) {
        named(TURNOVERS_DAO)
    }

    singleOf(::provideCitiesDao) {
        named(CITIES_DAO)
    }

    singleOf(::provideDistrictsDao) {
        named(DISTRICTS_DAO)
    }
    singleOf(::provideMerchantsBadgeDaoNew) {
        named(MERCHANTS_BADGE_DAO_NEW)
    }
    singleOf(::provideBannerDao) {
        named(BANNER_DAO)
    }
    singleOf(::provideHistorySearchDao) {
        named(HISTORY_SEARCH_DAO)
    }
    singleOf(::provideProductSearchHistoryDao) {
        named(PRODUCT_SEARCH_HISTORY_DAO)
    }

    // The database itself, as the merged DAO module (app.support.MultiActionFunction) binds it: the turnover repository takes it.
    single<com.norvivel.tara.appUtilities.dataBase.TaraDatabase> { app.database2.AppDatabase.getInstance(get()) }
    // The on-boarding screens' DAO lives in its own database (taraOnBoard.db).
    single(org.koin.core.qualifier.named(ON_BOARD_DAO)) { KoinDefinitionFactory(1)(this, it) as OnBoardingScreenDao }
}

/**
 * Each qualifier value equals its constant's name, and all are distinct. Reusing one for another
 * DAO of the same type would make the two definitions clash.
 */
const val USER_DAO = "USER_DAO"
const val ACCOUNTS_DAO = "ACCOUNTS_DAO"
const val ACCOUNT_SERVICES_DAO = "ACCOUNT_SERVICES_DAO"
const val APP_UPDATE_DAO = "APP_UPDATE_DAO"
const val OPTIONS_DAO = "OPTIONS_DAO"
const val ON_BOARD_DAO = "ON_BOARD_DAO"
const val TIMES_DAO = "TIMES_DAO"
const val PARAMS_DAO = "PARAMS_DAO"
const val MERCHANT_TYPES_DAO = "MERCHANT_TYPES_DAO"
const val ALERT_DAO = "ALERT_DAO"
const val CITIES_DAO = "CITIES_DAO"
const val DISTRICTS_DAO = "DISTRICTS_DAO"
const val TURNOVERS_DAO = "TURNOVERS_DAO"
const val MERCHANTS_BADGE_DAO_NEW = "MERCHANTS_BADGE_DAO_NEW"
const val BANNER_DAO = "BANNER_DAO"
const val HISTORY_SEARCH_DAO = "HISTORY_SEARCH_DAO"
const val PRODUCT_SEARCH_HISTORY_DAO = "PRODUCT_SEARCH_HISTORY_DAO"
