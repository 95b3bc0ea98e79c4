/*
 * Asks the loan service for the current status of a B2C loan contract and turns the answer into
 * the state of the account's services card. On success, a report status of "DONE" stores 2 under
 * "mellat_loan_status" and returns the merged service options with an empty loan card. Any other
 * status, including a missing report, stores 3 and returns only an empty default card. A failure
 * is returned unchanged.
 */
package com.norvivel.tara.domain

import app.acceptors.AcceptorContentMapper
import android.content.SharedPreferences
import androidx.core.content.edit
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.SelectedAccountInfo
import app.loan.api2.LoanService

class GetB2CMellatLoanHubStepsUseCase constructor(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences
) {
    suspend operator fun invoke(
        allServices: List<UserInfoService>,
        currentAccount: AccountDto,
        facilityTrade: String,
        creditProvider: String,
        contractId: String
    ): ApiResponseWrapperExtra<SelectedAccountInfo> {

        // A missing key and a stored null both become an empty string, and that string is still
        // sent to the loan service.
        val nationalCode = prefs.getString("nationalCode", "") ?: ""

        val result = loanRepository.getCurrentStatusLoan(
            nationalCode, facilityTrade, creditProvider, contractId
        )

        return when (result) {
            is ApiResponseWrapperExtra.Success -> {
                when (result.value.customerReportB2CV1?.status) {
                    "DONE" -> {
                        prefs.edit {
                            putInt("mellat_loan_status", 2)
                        }

                        // Merges the current account with the full service list, using the
                        // account's own showInfo value to decide what is shown.
                        val mergedServices = AcceptorContentMapper.mergeServiceOptions(
                            currentAccount,
                            allServices,
                            currentAccount.showInfo
                        )

                        val defaultCard = AccountServicesCardState.EmptyLoanCard

                        ApiResponseWrapperExtra.Success(
                            SelectedAccountInfo(
                                services = mergedServices,
                                servicesCardState = defaultCard
                            )
                        )
                    }

                    else -> {
                        prefs.edit {
                            putInt("mellat_loan_status", 3)
                        }

                        val defaultCard = AccountServicesCardState.EmptyDefaultCard

                        // Only the card state is set here, so the services take whatever default
                        // SelectedAccountInfo supplies.
                        ApiResponseWrapperExtra.Success(
                            SelectedAccountInfo(
                                servicesCardState = defaultCard
                            )
                        )
                    }
                }
            }

            is ApiResponseWrapperExtra.Failure -> {
                // Nothing is written to preferences on this path, so the stored loan status keeps
                // its earlier value.
                result
            }
        }
    }
}
