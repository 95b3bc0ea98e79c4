/*
 * Builds a cold flow that reports the outcome of switching to a loan account card. Each collection
 * first emits Idle. It then hands the work to one of two injected use cases, chosen by isB2c, and
 * emits that outcome wrapped in Result. The B2C branch first reads the credit facility terms and
 * the contract id from the account.
 */
package com.norvivel.tara.domain

import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.domain.model.SelectedAccountInfo
import com.norvivel.tara.domain.model.UseCaseExtraResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OnMellatLoanCardChangedUseCase(
    private val getB2CMellatLoanHubStepsUseCase: GetB2CMellatLoanHubStepsUseCase,
    private val getNonB2cMellatLoanUseCase: GetNonB2cMellatLoanUseCase
) {
    suspend operator fun invoke(
        selectedAccount: AccountDto,
        allServices: List<UserInfoService>,
        isB2c: Boolean
    ): Flow<UseCaseExtraResultState<SelectedAccountInfo>> = flow {
        // Idle is emitted before any delegated work runs, so a collector can show a pending state
        // while the sub use case suspends.
        emit(UseCaseExtraResultState.Idle)
        val extraState = if (isB2c.not())
            getNonB2cMellatLoanUseCase(allServices, selectedAccount)
        else {
            // A missing serviceOptionsV3, termsOfCreditFacility or field becomes an empty string
            // rather than null, as do creditProvider and contractId below.
            val facilityTrade = selectedAccount.serviceOptionsV3?.termsOfCreditFacility?.facilityTrade ?: ""
            val creditProvider = selectedAccount.serviceOptionsV3?.termsOfCreditFacility?.creditProvider ?: ""
            val contractId = selectedAccount.contractId ?: ""
            getB2CMellatLoanHubStepsUseCase(allServices, selectedAccount, facilityTrade, creditProvider, contractId)
        }
        // Result is the second and last emission, after which the flow completes.
        emit(UseCaseExtraResultState.Result(extraState))
    }
}
