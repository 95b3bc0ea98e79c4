/*
 * Drives the loan progress screen: getLoanCurrentStep and registerCustomerInquiry each call
 * LoanService on the IO dispatcher and post the outcome into single-event LiveData that the screen
 * observes. User info and config params are repository LiveData taken once, at construction.
 * getLoanCurrentStep also keeps the last step status in loanCurrentStatus. Failures from both
 * calls go to handleFailureExtra from BaseViewModel.
 */
package com.norvivel.tara.features.loan.progress

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.loan.CustomerReportDto
import com.norvivel.tara.data.profile.UserDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService
import app.dispatch.ProfileRepository

class LoanProgressViewModel(
    profileRepository: ProfileRepository,
    private val loanRepository: LoanService,
    private val configRepository: ConfigRepository,
    private val preferences: SharedPreferences
) : BaseViewModel() {

    var userInfo: LiveData<UserDto> = profileRepository.fetchUserInfo()
    var param: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()
    /**
     * postValue is used for every result because results arrive on an IO thread, where setValue is
     * not allowed.
     */
    private val _loanCurrentStepResult = SingleLiveEvent<CustomerReportDto>()
    var loanCurrentStepResult: LiveData<CustomerReportDto> = _loanCurrentStepResult
    private val _registerCustomerStepResult = SingleLiveEvent<StepResult>()
    var registerCustomerStepResult: LiveData<StepResult> = _registerCustomerStepResult

    /**
     * Defaults to START_NEW, and no method here reassigns it.
     */
    var loanFlowType: LoanFlowType = LoanFlowType.START_NEW
    /** The last step status read by getLoanCurrentStep. */
    var loanCurrentStatus: String? = null
    /** The bank inquiry's ticket; no request of this app fills it, so it stays empty. */
    val ticketFieldsModel: LiveData<TicketFieldsModel>? = null

    private val _hideLoading = SingleLiveEvent<Boolean>()
    var hideLoading: LiveData<Boolean> = _hideLoading

    fun getLoanCurrentStep(nationalCode: String?, contractId: String?) {
        // Progress is switched on before the launch, on the caller's thread, and each result
        // branch switches it off again.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Null ids are sent as empty strings instead of skipping the request.
            when (val res = loanRepository.getCurrentStatus(nationalCode ?: "", contractId ?: "")) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // A missing customerReportV2 leaves the status null and posts null to
                    // observers.
                    loanCurrentStatus = res.value.customerReportV2?.status
                    _loanCurrentStepResult.postValue(res.value.customerReportV2)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(res)
                }
            }
        }
    }

    fun registerCustomerInquiry() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = loanRepository.registerCustomerInquiry()) {
                is ApiResponseWrapperExtra.Success -> {
                    // Only a result of exactly "0" counts as success; any other value, null
                    // included, becomes an error carrying the server's description.
                    if (res.value.result == "0") {
                        _registerCustomerStepResult.postValue(StepResult(Status.SUCCESS))
                    } else {
                        _registerCustomerStepResult.postValue(StepResult(Status.ERROR, StepMessage(res.value.description)))
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    _hideLoading.postValue(true)
                    handleFailureExtra(res)
                    _registerCustomerStepResult.postValue(StepResult(Status.SUCCESS))
                }
            }
        }
    }

    /** Closing the hub: the config params are read again, and the param observer leaves as loanFlowType says. */
    fun getNewFlowOnDismiss() = viewModelScope.launch(Dispatchers.IO) {
        // The suspend fetch completes before saveParamsInfo runs, and the returned Job lets a
        // caller wait for or cancel the refresh.
        configRepository.saveParamsInfo(configRepository.suspendFetchParamsInfo())
    }

    /**
     * apply writes asynchronously, so the caller cannot tell when the value reaches disk.
     */
    fun setMellatLoanStatus(status: Int) =
        preferences.edit().putInt("mellat_loan_status", status).apply()
}
