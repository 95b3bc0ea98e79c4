/*
 * Serves the app's configuration data from two sources: local DAOs for account services, merchant
 * types, params, times, app-update info and onboarding screens, and ConfigApi for remote config
 * lists. Each save method clears its table before inserting, so the table then holds only the
 * newly saved data. Remote fetches go through the inherited call helper with the injected
 * dispatcher and return ApiResponseWrapper results. No method here stores what a remote call
 * returns.
 */
package com.norvivel.tara.data.config

import androidx.lifecycle.LiveData
import app.config.db.ConfigApi
import app.config.db.ConfigRepository
import app.database.AccountServiceDao
import app.database.ParamDao
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.daos.AppUpdateDao
import com.norvivel.tara.data.config.daos.MerchantTypesDao
import com.norvivel.tara.data.config.daos.TimesDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller can pass any other CoroutineDispatcher.
 */
class ConfigRepositoryImpl(
    private val api: ConfigApi,
    private val accountServicesDao: AccountServiceDao,
    private val appUpdateDao: AppUpdateDao,
    private val timesDao: TimesDao,
    private val paramsDao: ParamDao,
    private val merchantTypesDao: MerchantTypesDao,
    private val onBoardingScreenDao: OnBoardingScreenDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegation(), ConfigRepository {
    /**
     * Returns the DAO's LiveData as it is, for observers; fetchAccountServicesOffline is the
     * one-shot suspend read of the same data.
     */
    override fun fetchAccountServices(): LiveData<AccountServiceDto> = accountServicesDao.fetchAccountServices()
    override suspend fun fetchAccountServicesOffline(): AccountServiceDto? {
        // Takes the first stored row, and yields null when the DAO returns null or an empty list,
        // for example right after clear().
        return accountServicesDao.getAccountServices()?.firstOrNull()
    }
    /**
     * A null argument is ignored and the stored row stays in place; otherwise clear() runs before
     * insert() so the new row replaces the old one instead of adding to it.
     */
    override fun saveAccountServices(accountServices: AccountServiceDto?) {
        accountServices?.let {
            with(accountServicesDao) {
                clear()
                insert(accountServices)
            }
        }
    }
    /**
     * There is no override, so this is not part of ConfigRepository and can only be called through
     * the ConfigRepositoryImpl type.
     */
    fun fetchMerchantTypesInfo() = merchantTypesDao.fetchMerchantTypes()
    /**
     * This uses the same clear-then-insert pattern; an empty list empties the table and inserts
     * nothing.
     */
    override fun saveMerchantTypesInfo(merchantTypes: List<MerchantTypeDto>?) {
        merchantTypes?.let {
            with(merchantTypesDao) {
                clear()
                insertAll(merchantTypes)
            }
        }
    }
    override fun fetchParamsInfo() = paramsDao.fetchParamsInfo()
    override fun saveParamsInfo(params: List<ParamDto>?) {
        params?.let {
            with(paramsDao) {
                clear()
                insertAll(params)
            }
        }
    }

    /**
     * This is the suspend one-shot counterpart of fetchParamsInfo's observable read.
     */
    override suspend fun suspendFetchParamsInfo(): List<ParamDto>? = paramsDao.getParams()

    override fun fetchTimesInfo() = timesDao.fetchTimesInfo()
    override fun saveTimesInfo(times: List<TimeDto>?) {
        times?.let {
            with(timesDao) {
                clear()
                insertAll(times)
            }
        }
    }

    override fun fetchAppUpdateInfo() = appUpdateDao.fetchAppUpdateInfo()
    override fun saveAppUpdateInfo(updateInfo: AppUpdateDto?) {
        updateInfo?.let {
            with(appUpdateDao) {
                clear()
                insert(updateInfo)
            }
        }
    }

    override fun fetchOnBoardingScreen() = onBoardingScreenDao.fetchOnBoardingScreen()
    override fun saveOnBoardingScreen(onBoardingItem: List<OnBoardingItemDto>?) {
        onBoardingItem?.let {
            with(onBoardingScreenDao) {
                clear()
                insertAll(onBoardingItem)
            }
        }
    }

    override suspend fun suspendFetchingAppUpdateInfo(): AppUpdateDto? =
        appUpdateDao.suspendGettingAppUpdateInfo()

    /**
     * All three arguments are forwarded unchanged inside the inherited call helper, which receives
     * the injected dispatcher.
     */
    override suspend fun getAllAppConfigs(
        scope: String,
        buildNumber: Int,
        scopeValue: String,
    ): ApiResponseWrapper<List<ConfigDto>> = call(dispatcher) {
        api.getAllAppConfigs(
            scope = scope,
            buildNumber = buildNumber,
            scopeValue = scopeValue,
        )
    }

    override suspend fun getAllOnBoardingScreen(
        group: String,
        key: String,
        buildNumber: Int,
    ): ApiResponseWrapper<List<OnBoardingDto>> = call(dispatcher) {
        // scopeValue is fixed to "android" here, whereas getAllAppConfigs lets the caller choose
        // it.
        api.fetchOnBoardingConfigs(
            group = group,
            key = key,
            buildNumber = buildNumber,
            scopeValue = "android"
        )
    }

    override suspend fun getMicroInvestingOnBoardingScreen(
        group: String,
        key: String,
        buildNumber: Int
    ): ApiResponseWrapper<List<MicroInvestingOnBoardingDto>> = call(dispatcher) {
        api.fetchMicroInvestingOnBoardingConfigs(
            group = group,
            key = key,
            buildNumber = buildNumber,
            scopeValue = "android"
        )
    }

    /**
     * Group and key are fixed to the cash-reward profit entry, so only the build number varies
     * between calls.
     */
    override suspend fun getAllCashRewardMessages(
        buildNumber: Int
    ): ApiResponseWrapper<List<CashRewardDto>> = call(dispatcher) {
        api.fetchCashRewardConfigs(
            group = "cashReward",
            key = "profit",
            buildNumber = buildNumber,
            scopeValue = "android"
        )
    }

    /**
     * The return type is inferred from call; the request sends scopeValue "legal" and no group or
     * key.
     */
    override suspend fun getAllTermsConditions(buildNumber: Int) = call(dispatcher) {
        api.fetchTermsConfigs(
            buildNumber = buildNumber,
            scopeValue = "legal"
        )
    }
}
