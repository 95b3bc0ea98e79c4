package com.norvivel.tara.data.loan

import app.loan.api2.LoanApi

/**
 * Thin pass-through to LoanApi: every method returns the API call's result as is and adds no
 * caching, retry or error handling, so failures from the call reach the caller unchanged.
 */
class LoanRepositoryImpl(
    private val api: LoanApi
) {
    /**
     * The authorization sent is always the fixed literal "Rayan"; callers cannot supply their own.
     */
    suspend fun fixedIncomeFundsList(
        deviceId: String,
        packageName: String,
        appName: String,
        appVersion: String,
        userId: Long,
        fundId: Long
    ) = api.getIncomeConditionsV3(
        deviceId = deviceId,
        packageName = packageName,
        appName = appName,
        appVersion = appVersion,
        userId = userId,
        fundId = fundId,
        authorization = "Rayan"
    )

    /**
     * Arguments are passed by position, so the literal "Rayan" lands in whichever sixth parameter
     * getIncomeConditionsV5 declares. Reordering that signature changes its meaning without a
     * compile error when the types match.
     */
    suspend fun fixedIncomeFundsListV5(
        authorization: String,
        userId: Long,
        accept: String,
        appVersion: Long,
        deviceOS: Long
    ) = api.getIncomeConditionsV5(authorization, userId, accept, appVersion, deviceOS, "Rayan")

    suspend fun getChequeHubData(
        deviceId: String,
        packageName: String,
        appName: String,
        appVersion: String
    ) = api.getChequeHubData(
        deviceId = deviceId,
        packageName = packageName,
        appName = appName,
        appVersion = appVersion
    )

    /**
     * Despite its name, this calls getWarrantyConditionDetailB2CV2, not getChequeHubData.
     */
    suspend fun getChequeHubDataV2(
        deviceId: String,
        packageName: String,
        appName: String,
        appVersion: String
    ) = api.getWarrantyConditionDetailB2CV2(
        deviceId = deviceId,
        packageName = packageName,
        appName = appName,
        appVersion = appVersion
    )

    suspend fun getChequeHubDataV5(
        authorization: String,
        userId: Long,
        accept: String
    ) = api.getWarrantyConditionDetailV5(
        authorization = authorization,
        userId = userId,
        accept = accept
    )

    suspend fun getChequeRegisterGuide(
        deviceId: String,
        packageName: String,
        appName: String,
        appVersion: String
    ) = api.getWarrantyConditionDetailB2CRejectCheckV2(
        deviceId = deviceId,
        packageName = packageName,
        appName = appName,
        appVersion = appVersion,
    )

    suspend fun getChequeRegisterGuideV5(
        authorization: String,
        userId: Long,
        accept: String
    ) = api.getChequeRegisterGuideV5(
        authorization = authorization,
        userId = userId,
        accept = accept
    )

    suspend fun getCurrentStatusLoan(
        deviceId: String,
        packageName: String,
        appName: String,
        appVersion: String
    ) = api.getCurrentStatusLoan(
        deviceId = deviceId,
        packageName = packageName,
        appName = appName,
        appVersion = appVersion
    )

    /**
     * Positional call, so the order must match getCurrentStatusV5's parameter order.
     */
    suspend fun getCustomerCurrentStatusLoan(
        authorization: String,
        userId: Long,
        accept: String
    ) = api.getCurrentStatusV5(authorization, userId, accept)

    suspend fun getCustomerRuleHub(
        deviceId: String,
        packageName: String,
        appName: String,
        appVersion: String
    ) = api.getCustomerRuleB2C(
        deviceId = deviceId,
        packageName = packageName,
        appName = appName,
        appVersion = appVersion
    )

    suspend fun getCustomerRuleHubV5(
        authorization: String,
        userId: Long,
        accept: String
    ) = api.getCustomerRuleHubV5(
        authorization = authorization,
        userId = userId,
        accept = accept
    )
}
