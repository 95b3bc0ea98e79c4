/*
 * Fetches overdue instalments for the stored mobile number and records on the view model whether
 * any exist, posting the data for observers when there are some.
 */
package app.ui.main

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installment.InstallmentOverdueResponse
import com.norvivel.tara.features.mainActivity.MainActivityViewModel

internal class CheckOverdueInstalmentCoroutine(
    private val viewModel: MainActivityViewModel
) {
    suspend fun invoke() {
        val mobileNumber = viewModel.prefs.getString("mobile", "0")
        val result = viewModel.installmentRepository.getInstallmentOverdue(mobileNumber)
        if (result is ApiResponseWrapper.Success<*>) {
            val overdueData = (result as ApiResponseWrapper.Success<InstallmentOverdueResponse>)
                .value.data
            // A null list counts as empty, and a response that is not a Success leaves hasOverdue
            // at its previous value.
            if (overdueData.overdueInstalmentDetailList?.isNotEmpty() == true) {
                viewModel.hasOverdue = true
                // postValue hands the data to LiveData observers later on the main thread, while
                // hasOverdue is already set by then.
                viewModel.installmentOverdueResultMutable.postValue(overdueData)
            } else {
                viewModel.hasOverdue = false
            }
        }
    }
}
