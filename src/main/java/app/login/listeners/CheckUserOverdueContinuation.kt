/*
 * Asks the installment repository whether the phone number has overdue instalments and records the
 * answer on the view model. A non-empty list sets hasOverdue and posts the response data. A
 * failure changes nothing, so earlier values stay.
 */
package app.login.listeners

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installment.InstallmentOverdueResponse
import com.norvivel.tara.features.login.LoginViewModel

suspend fun LoginViewModel.checkUserHasOverdue(userPhone: String) {
    val result = installmentRepository.getInstallmentOverdue(userPhone)
    when (result) {
        is ApiResponseWrapper.Success -> {
            // The Success value is cast to InstallmentOverdueResponse, so this relies on the
            // repository returning that type.
            val overdue =
                (result.value as InstallmentOverdueResponse).data.overdueInstalmentDetailList
            if (overdue.isNullOrEmpty()) {
                hasOverdue = false
            } else {
                hasOverdue = true
                // Posts the whole response data object, not just the list, and only in the overdue
                // case.
                mutableInstallmentOverdueResult.postValue((result.value as InstallmentOverdueResponse).data)
            }
        }

        is ApiResponseWrapper.Failure -> {
            // Do nothing..
        }
    }
}
