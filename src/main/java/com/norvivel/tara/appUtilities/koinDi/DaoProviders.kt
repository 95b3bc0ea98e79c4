/*
 * Top-level functions that keep no state: each fetches the database from AppDatabase.getInstance
 * with the given context and returns one of its DAOs. TaraDatabase_Impl builds each DAO lazily and
 * keeps it, so asking twice gives the same object. A DAO loaded by class name fails at its first
 * provide call if that class cannot be found.
 */
package com.norvivel.tara.appUtilities.koinDi

import android.content.Context
import app.database2.AppDatabase

/** The DAOs that [dataBaseModule] registers, each taken from the process's one TaraDatabase. */
fun provideUserDao(context: Context) = AppDatabase.getInstance(context).userDao()
/**
 * The accounts DAO is constructed directly by the database, so it does not depend on finding a
 * class by name.
 */
fun provideAccountDao(context: Context) = AppDatabase.getInstance(context).accountsDao()
fun provideAccountServiceDao(context: Context) = AppDatabase.getInstance(context).accountServicesDao()
fun provideAppUpdateDao(context: Context) = AppDatabase.getInstance(context).appUpdateDao()
fun provideOptionsDao(context: Context) = AppDatabase.getInstance(context).optionsDao()
fun provideTimesDao(context: Context) = AppDatabase.getInstance(context).timesDao()
fun provideParamsDao(context: Context) = AppDatabase.getInstance(context).paramsDao()
fun provideMerchantTypesDao(context: Context) = AppDatabase.getInstance(context).merchantTypesDao()
fun provideAlertDao(context: Context) = AppDatabase.getInstance(context).alertDao()
/**
 * Reaches TurnoverDao through turnoverDto(), the accessor name the database declares for it.
 */
fun provideTurnoversDao(context: Context) = AppDatabase.getInstance(context).turnoverDto()
fun provideCitiesDao(context: Context) = AppDatabase.getInstance(context).citiesDao()
fun provideDistrictsDao(context: Context) = AppDatabase.getInstance(context).districtsDao()
fun provideMerchantsBadgeDaoNew(context: Context) = AppDatabase.getInstance(context).merchantsBadgeDaoNew()
fun provideBannerDao(context: Context) = AppDatabase.getInstance(context).bannerDao()
fun provideHistorySearchDao(context: Context) = AppDatabase.getInstance(context).historySearchDao()
fun provideProductSearchHistoryDao(context: Context) = AppDatabase.getInstance(context).productSearchHistoryDao()
