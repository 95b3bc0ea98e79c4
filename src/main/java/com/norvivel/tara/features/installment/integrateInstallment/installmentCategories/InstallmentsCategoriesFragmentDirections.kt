/*
 * Routes an installment item either to the institutional detail or to payment. Each action wraps
 * the same item model in its own directions class and adds nothing else.
 */
package com.norvivel.tara.features.installment.integrateInstallment.installmentCategories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import app.installment.nav.InstallmentToDetailDirections
import app.installment.nav.InstallmentToInstitutionalDirections
import com.norvivel.tara.data.installment.InstallmentUiModel

class InstallmentsCategoriesFragmentDirections private constructor() {
    companion object {
        fun actionInstallmentToInstitutionalDetail(installmentData: InstallmentUiModel.ItemModel): NavDirections = InstallmentToInstitutionalDirections(installmentData)
        fun actionInstallmentToPayment(installmentData: InstallmentUiModel.ItemModel): NavDirections = InstallmentToDetailDirections(installmentData)
    }
}
