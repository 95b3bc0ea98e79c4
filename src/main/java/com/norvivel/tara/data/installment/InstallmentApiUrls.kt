/*
 * Holds relative endpoint path templates for installment requests as compile-time constants.
 * Braced segments such as {mobile} and {contractId} are placeholders for values that change from
 * one request to the next.
 */
package com.norvivel.tara.data.installment

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class InstallmentApiUrls {

    companion object {
        const val allInstallmentUrl = "club/ellazo/instalment-provider/app/v2/instalment/list/{mobile}"
        const val detailsUnpaidInstallmentsUrl = "club/ellazo/instalment-provider/app/v2/unpayed/{contractId}/{mobile}"
        const val detailsPaidInstallmentsUrl = "club/ellazo/instalment-provider/app/v2/payed/{contractId}/{mobile}"

        const val overdueInstalmentUrl = "club/ellazo/instalment-provider/app/v1/overdue-instalment/{mobile}"
        const val installmentsPayUrl = "club/ellazo/instalment-provider/app/v1/pay-instalment/{mobile}"
        /**
         * This path takes three placeholders, with {payedStatus} placed ahead of the contract id
         * and the mobile.
         */
        const val installmentPlanUrl = "club/ellazo/instalment-provider/app/v1/plan/{payedStatus}/{contractId}/{mobile}"

        const val installmentUrl = "club/ellazo/v1/profile/account/{accountNumber}/installment/plan"
    }
}
