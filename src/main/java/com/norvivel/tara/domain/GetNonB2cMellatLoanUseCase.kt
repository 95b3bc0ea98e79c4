/*
 * Fetches the current loan status for the account's contract and maps the reported customer status
 * to a services card. As a side effect it records status codes in shared preferences. The
 * more-info link from the remote config is attached to the unauthorized and inactive cards.
 */
package com.norvivel.tara.domain

import app.acceptors.AcceptorContentMapper
import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.SelectedAccountInfo
import app.config.db.ConfigRepository
import app.loan.api2.LoanService

class GetNonB2cMellatLoanUseCase(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences,
    private val configRepository: ConfigRepository
) {
    suspend operator fun invoke(allServices: List<UserInfoService>, currentAccount: AccountDto)
            : ApiResponseWrapperExtra<SelectedAccountInfo> {
        // A missing national code or contract ID is sent as an empty string rather than failing
        // the call.
        val loanCurrentStatus =
            loanRepository.getCurrentStatus(prefs.getString("nationalCode", "") ?: "",
                currentAccount.contractId ?: ""
            )

        val params = configRepository.suspendFetchParamsInfo()

        // This is null when the CONFIG entry, its loan parameter or the mellatLoan_moreInfo_url
        // link is absent, and the cards then carry a null link.
        val urlFunctionality = params?.find { it.key?.name == "CONFIG" }?.mellatLoanParam
            ?.agreementLink?.find { it.urlKey == "mellatLoan_moreInfo_url" }?.urlValue

        return when (loanCurrentStatus) {
            is ApiResponseWrapperExtra.Success -> {
                // A null report or status falls through to the inactive branch.
                when (loanCurrentStatus.value.customerReportV2?.status) {
                    "REGISTER_CERTIFICATE", "DONE" -> {
                        prefs.edit().putInt("loan_status", 2).apply()
                        // Only this branch fills services from the merged options; the other two
                        // cards are built without services.
                        ApiResponseWrapperExtra.Success(
                            SelectedAccountInfo(
                                services = AcceptorContentMapper.mergeServiceOptions(
                                    currentAccount, allServices, currentAccount.showInfo
                                ),
                                servicesCardState = AccountServicesCardState.EmptyBnplCard
                            )
                        )
                    }

                    "UN_AUTHORIZED" -> {
                        // Both keys are set in one edit, so they are applied together.
                        prefs.edit().putInt("mellat_loan_status", 1).putInt("loan_status", 1).apply()
                        ApiResponseWrapperExtra.Success(
                            SelectedAccountInfo(
                                servicesCardState = AccountServicesCardState.UnAuthorizedLoanCard(
                                    urlFunctionality
                                )
                            )
                        )
                    }

                    else -> {
                        // This branch leaves loan_status untouched and writes only
                        // mellat_loan_status.
                        prefs.edit().putInt("mellat_loan_status", 3).apply()
                        ApiResponseWrapperExtra.Success(
                            SelectedAccountInfo(
                                servicesCardState = AccountServicesCardState.InActiveLoanCard(
                                    urlFunctionality
                                )
                            )
                        )
                    }
                }
            }

            is ApiResponseWrapperExtra.Failure -> {
                // A failed status request is passed through unchanged and writes nothing to
                // preferences. The config fetch above has already run either way.
                loanCurrentStatus
            }
        }
    }
}
