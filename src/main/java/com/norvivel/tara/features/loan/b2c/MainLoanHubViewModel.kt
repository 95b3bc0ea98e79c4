/*
 * Reads the stored national code from SharedPreferences, calls the loan and campaign services in
 * coroutines on the IO dispatcher, and turns each wrapped response into a one-shot event for the
 * screen. Each request pairs a private SingleLiveEvent, which the view model posts to, with a
 * public LiveData that the screen observes. Values are sent with postValue because the coroutines
 * run off the main thread. Failures are passed to handleFailureExtra from BaseViewModel, and null
 * arguments are replaced with an empty string or zero before any call is made.
 */
package com.norvivel.tara.features.loan.b2c

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.campaign.CampaignService
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.CurrentStatusLoanDto
import com.norvivel.tara.data.loan.HubResponseDto
import com.norvivel.tara.data.loan.RegisterCustomerInquiryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainLoanHubViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService,
    private val campaignICSRepository: CampaignService
) : BaseViewModel() {

    var currentStatusLoanResult: LiveData<String> = SingleLiveEvent<String>()

    private val _currentStatusLoanToNavigateResult = SingleLiveEvent<CurrentStatusLoanDto>()
    var currentStatusLoanToNavigateResult: LiveData<CurrentStatusLoanDto> =
        _currentStatusLoanToNavigateResult

    private val _errorCurrentStatusLoanToNavigateResult = SingleLiveEvent<String>()
    var errorCurrentStatusLoanToNavigateResult: LiveData<String> =
        _errorCurrentStatusLoanToNavigateResult
    /**
     * Fetches the current loan status for one contract and category, for the screen to use when
     * deciding where to navigate next.
     */
    fun getCustomerCurrentStatusToNavigate(contractId: String?, loanCategoryElementId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            val nationalCode = prefs.getString("nationalCode", "")
            // If no national code has been stored, the empty default is sent. A null category
            // becomes 0 and a null contract id becomes an empty string.
            val response = loanRepository.getCustomerCurrentStatusLoan(
                nationalCode ?: "",
                loanCategoryElementId ?: 0,
                contractId ?: ""
            )
            when (response) {
                is ApiResponseWrapperExtra.Failure -> {
                    // The literal "error" is posted before the shared failure handling runs, so an
                    // observer of this event learns of the failure either way.
                    _errorCurrentStatusLoanToNavigateResult.postValue("error")
                    handleFailureExtra(response)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _currentStatusLoanToNavigateResult.postValue(response.value)
                }
            }
        }
    }

    private val _mainLoanHubResult = SingleLiveEvent<HubResponseDto>()
    var mainLoanHubResult: LiveData<HubResponseDto> = _mainLoanHubResult

    private val _hideLoading = SingleLiveEvent<Boolean>()
    var hideLoading: LiveData<Boolean> = _hideLoading

    /**
     * Progress is shown on the caller's thread before the coroutine starts. Both outcome branches
     * then hide it before doing anything else.
     */
    fun getMainLoanHub(loanCategoryElementId: Long?) {
        showProgress(true)
        // Unlike the other request methods, this one reads the national code before launching the
        // coroutine, not inside it.
        val nationalCode = prefs.getString("nationalCode", "")
        viewModelScope.launch(Dispatchers.IO) {
            when (val mainLoanHubDto = loanRepository.getMainLoanHubV5(
                nationalCode ?: "",
                loanCategoryElementId ?: 0
            )) {
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(mainLoanHubDto)
                }

                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _mainLoanHubResult.postValue(mainLoanHubDto.value)
                }
            }
        }
    }


    private val _registerCustomerStepResult = SingleLiveEvent<String>()
    var registerCustomerStepResult: LiveData<String> = _registerCustomerStepResult

    private val _registerCustomerSanaResult = SingleLiveEvent<RegisterCustomerInquiryResult>()
    var registerCustomerSanaResult: LiveData<RegisterCustomerInquiryResult> =
        _registerCustomerSanaResult

    private val _registerCustomerWallGoldResult = SingleLiveEvent<RegisterCustomerInquiryResult>()
    var registerCustomerWallGoldResult: LiveData<RegisterCustomerInquiryResult> =
        _registerCustomerWallGoldResult

    /**
     * On success, exactly one of three events fires, chosen by the result code. On failure, only
     * hideLoading is posted, so the screen needs that event to stop its loader.
     */
    fun registerCustomerInquiryV6(contractId: String?, loanCategoryElementId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            val nationalCode = prefs.getString("nationalCode", "")
            val registerCustomerInquiryDto = loanRepository.registerCustomerInquiryV6(
                nationalCode ?: "",
                loanCategoryElementId ?: 0L,
                contractId ?: ""
            )
            when (registerCustomerInquiryDto) {
                is ApiResponseWrapperExtra.Failure -> {
                    _hideLoading.postValue(true)
                    handleFailureExtra(registerCustomerInquiryDto)
                }

                is ApiResponseWrapperExtra.Success -> {
                    // The result code decides which flow receives the inquiry result
                    if (registerCustomerInquiryDto.value.result == "192")
                        _registerCustomerSanaResult.postValue(registerCustomerInquiryDto.value.registerCustomerInquiryResult)
                    else if (registerCustomerInquiryDto.value.result == "201")
                        _registerCustomerWallGoldResult.postValue(registerCustomerInquiryDto.value.registerCustomerInquiryResult)
                    else {
                        // Any code other than "192" or "201", for example "200", falls through to
                        // this branch. Only the state string is posted here, and it is null when
                        // the inquiry result is null.
                        _registerCustomerStepResult.postValue(registerCustomerInquiryDto.value.registerCustomerInquiryResult?.state)
                    }
                }
            }
        }
    }

    var resendCustomerCheckResult: LiveData<Boolean> = SingleLiveEvent<Boolean>()
    /**
     * Shows progress while requestCredit runs and hides it again on both Failure and Success.
     */
    fun otpRequest(contractId: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {

            when (val otpResponse = campaignICSRepository.requestCredit(contractId)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)

                }

                is ApiResponseWrapper.Success -> {
                    showProgress(false)

                }
            }
        }
    }

    fun setLoanStatus(loanStatus: Int) {
        // Stores the value under "loan_status". apply() returns at once and writes to disk in the
        // background.
        prefs.edit().putInt("loan_status", loanStatus).apply()
    }

}
