/*
 * Drives the fixed-income-fund warranty OTP step. One path asks LoanService for a new code. The
 * other submits the loan plan together with the entered code. Both read the national code from
 * SharedPreferences, run their request on the IO dispatcher, and publish outcomes through LiveData
 * that the screen observes. resendOtp and verifyOtp take the contract, category, plan and address
 * fields from hub, so the screen must set hub before calling them. Successful verification and
 * verification errors are posted to separate streams.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.content.SharedPreferences
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.loan.UpdateLoanPlanBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A confirmed fund OTP: the server's result, the code that was confirmed, and the consent text. */
data class FixedIncomeOtpResult(val status: String?, val code: String?, val consent: String?)

class FixedIncomeFundSubmitOtpViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences
) : BaseViewModel() {


    /**
     * Read once when the view model is built; a missing key yields "0".
     */
    val mobile = prefs.getString("mobile", "0")

    private val _resendOtpResult = SingleLiveEvent<Boolean>()
    /**
     * Receives true only after a code request succeeds; failed requests post nothing here.
     */
    var resendOtpResult: LiveData<Boolean> = _resendOtpResult

    private val _verifyOtpResult = SingleLiveEvent<FixedIncomeOtpResult>()
    /**
     * Receives the confirmed result only when the plan update succeeds.
     */
    var verifyOtpResult: LiveData<FixedIncomeOtpResult> = _verifyOtpResult

    /** The loan hub's shared state, set by the OTP screen: contract, plan and address go with each request. */
    var hub: MainLoanHubSharedViewModel? = null

    /** Sends a new code for the fund's warranty. */
    fun resendOtp(aiLoanRequestId: Long?) =
        getFixedIncomeFundOtp(hub?.hubResponseDto?.customerUserInfo?.contractId, hub?.loanCategoryElementId, hub?.dsCode)

    /** Confirms the fund's warranty with [otp]: the loan plan is submitted with it. */
    fun verifyOtp(aiLoanRequestId: Long?, otp: String?) = hub?.run {
        // Arguments bind by position: inquiryResultFloor fills the unit parameter, the hub's unit
        // becomes unitIncome, and amountIncome is always null. If hub is null, run is skipped and
        // no request is sent.
        updateLoanPlan(
            hubResponseDto?.customerUserInfo?.contractId, refCreditPlanPolicy, warrantyTypeId, cityInfo?.id?.toLongOrNull(),
            cityInfo?.name, inquiryResultNo, inquiryResultFloor, inquiryResultAddress, chequeDeliveryTypeKey, postalCode,
            loanCategoryElementId, warrantyType, null, unit, otp, dsCode
        )
    }

    private val _errorVerifyOtpResult = SingleLiveEvent<String?>()
    /**
     * Carries "154" or "155" for those server result codes, or an empty string for non-client
     * failures; other client failures are not posted here.
     */
    var errorVerifyOtpResult: LiveData<String?> = _errorVerifyOtpResult


    /**
     * Requests a new OTP; null arguments are sent as an empty string or 0L rather than left out.
     */
    fun getFixedIncomeFundOtp(
        contractId: String?,
        loanCategoryElementId: Long?,
        dsCode: String?
    ) {
        showProgress(true)
        val nationalCode = prefs.getString("nationalCode", "")
        viewModelScope.launch(Dispatchers.IO) {
            val result = loanRepository.getFixedIncomeFundOtpV5(
                nationalCode ?: "",
                loanCategoryElementId ?: 0L,
                contractId ?: "",
                dsCode ?: ""
            )
            // Progress is hidden before branching, so it clears on both success and failure.
            showProgress(false)
            when (result) {
                //total failure
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(result)
                }
                //total success
                is ApiResponseWrapperExtra.Success -> {
                    _resendOtpResult.postValue(true)
                }
            }
        }
    }


    /**
     * Submits the plan with the OTP; unlike the code request, it shows no progress indicator.
     */
    fun updateLoanPlan(
        contractId: String?,
        refCreditPlanPolicy: Long?,
        warrantyTypeId: Long?,
        cityId: Long?,
        cityName: String?,
        plaque: String?,
        unit: String?,
        address: String?,
        key: String?,
        postalCode: String?,
        loanCategoryElementId: Long?,
        warrantyType: String?,
        amountIncome: Long?,
        unitIncome: String?,
        otpIncome: String?,
        dsCode: String?,
    ) {
        val nationalCode = prefs.getString("nationalCode", "")
        viewModelScope.launch(Dispatchers.IO) {
            val requestBody = updateLoanPlanCustomerBody(
                nationalCode,
                contractId,
                refCreditPlanPolicy,
                warrantyTypeId,
                cityId,
                cityName,
                plaque,
                unit,
                address,
                key,
                postalCode,
                loanCategoryElementId,
                warrantyType,
                amountIncome,
                unitIncome,
                otpIncome,
                dsCode
            )
            val result = loanRepository.updateLoanPlan(requestBody)
            when (result) {
                is ApiResponseWrapperExtra.Failure -> {
                    val error = result.apiError
                    // Only a ClientFailureExtra whose internal error is a TopUpResponse is checked
                    // for result codes; for example, result "154" posts "154" and skips
                    // handleFailureExtra.
                    if (error is ApiErrorExtra.ClientFailureExtra && (error.internalError as? TopUpResponse)?.result == "154") {
                        _errorVerifyOtpResult.postValue("154")
                    } else if (error is ApiErrorExtra.ClientFailureExtra && (error.internalError as? TopUpResponse)?.result == "155") {
                        _errorVerifyOtpResult.postValue("155")

                    } else if (error is ApiErrorExtra.ClientFailureExtra) {
                        handleFailureExtra(result)
                    } else {
                        // Failures that are not client failures post an empty string to the error
                        // stream and also go to handleFailureExtra.
                        _errorVerifyOtpResult.postValue("")
                        handleFailureExtra(result)
                    }
                }

                is ApiResponseWrapperExtra.Success -> {
                    // The code stored in the result is the one that was sent, not one returned by
                    // the server, and the response description becomes the consent text.
                    _verifyOtpResult.postValue(FixedIncomeOtpResult(result.value.result, otpIncome, result.value.description))
                }
            }
        }
    }

    /**
     * UpdateLoanPlanBody takes its values by position in an order that differs from this method's
     * parameters: otpIncome, unitIncome and amountIncome come before warrantyType, three slots are
     * passed null, and dsCode comes last. Keep both lists aligned when changing either one.
     */
    private fun updateLoanPlanCustomerBody(
        nationalCode: String?,
        contractId: String?,
        refCreditPlanPolicy: Long?,
        warrantyTypeId: Long?,
        cityId: Long?,
        cityName: String?,
        plaque: String?,
        unit: String?,
        address: String?,
        key: String?,
        postalCode: String?,
        loanCategoryElementId: Long?,
        warrantyType: String?,
        amountIncome: Long?,
        unitIncome: String?,
        otpIncome: String?,
        dsCode: String?
    ): UpdateLoanPlanBody = UpdateLoanPlanBody(
        nationalCode,
        contractId,
        refCreditPlanPolicy,
        warrantyTypeId,
        cityId,
        cityName,
        plaque,
        unit,
        address,
        key,
        postalCode,
        loanCategoryElementId,
        otpIncome,
        unitIncome,
        amountIncome,
        warrantyType,
        null,
        null,
        null,
        dsCode
    )

}
