package loanhub

import com.norvivel.tara.features.loan.b2c.MainLoanHubFragment

/** A hub step's edit button: the step's error type picks the screen that mends it. */
class LoanHubAdapterCallback(private val fragment: MainLoanHubFragment) : (String) -> Unit {
    override fun invoke(errorType: String) {
        fragment.loanViewModel().currentStatus = errorType
        when (errorType) {
            "WARRANTY_CHECK_CHECK_TRACKING_CODE_FAILED" -> fragment.navigateToRegisterTrackingCode()
            "PAYMENT_INFRA_FAILED" -> fragment.navigateToServicesCost()
            "RE_INQUIRY" -> fragment.viewModel.submitContractId(fragment.loanViewModel().hubResponseDto?.customerUserInfo?.contractId.orEmpty())
        }
    }
}
