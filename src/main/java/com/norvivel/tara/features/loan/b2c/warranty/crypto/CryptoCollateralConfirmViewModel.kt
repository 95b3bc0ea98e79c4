/*
 * Drives confirming crypto collateral for a loan through two independent network actions: locking
 * crypto as collateral, and updating the loan's payment plan with warranty and address details.
 * Each public call reads the national code from SharedPreferences, builds a request body and runs
 * the repository call in viewModelScope on Dispatchers.IO. Results reach observers through
 * LiveData fields backed by private SingleLiveEvent instances. The two calls share no state and
 * this class imposes no order between them, so any sequencing is up to the caller.
 */
package com.norvivel.tara.features.loan.b2c.warranty.crypto

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.CryptoLockResponse
import com.norvivel.tara.data.loan.LockCryptoRequestBody
import com.norvivel.tara.data.loan.UpdateLoanPlanBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CryptoCollateralConfirmViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService
) : BaseViewModel() {
    /**
     * Read once when the view model is built, so later changes to the stored value are not seen;
     * falls back to "0" when the key is missing.
     */
    val mobile: String? =
        prefs.getString("mobile", "0")

    private val _result = SingleLiveEvent<CryptoLockResponse>()
    /**
     * Typed as LiveData so callers cannot post to it; the private _result is the only field
     * lockCrypto writes to.
     */
    var result: LiveData<CryptoLockResponse> = _result

    private val _updateLoanPaymentPlanResult = SingleLiveEvent<String>()
    var updateLoanPaymentPlanResult: LiveData<String> = _updateLoanPaymentPlanResult

    private val _errorResult = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()
    /**
     * Receives failures from updateLoanPlan only, because lockCrypto sends its failures to
     * handleFailureExtra instead.
     */
    var errorResult: LiveData<ApiResponseWrapperExtra.Failure> = _errorResult

    var expireErrorResult: LiveData<String> = SingleLiveEvent()

    fun lockCrypto(
        contractId: String?,
        facilityTrade: String?,
        creditProvider: String?,
        amount: Long?,
        refCreditPlanPolicy: Long?,
        warrantyTypeId: Long?
    ) {
        // Read on the calling thread before the coroutine starts; an absent key yields an empty
        // string, which is sent as is.
        val nationalCode = prefs.getString("nationalCode", "")
        viewModelScope.launch(
            Dispatchers.IO
        ) {

            // contractId is sent as contractId here but as id in the update body.
            val lockCryptoRequestBody = LockCryptoRequestBody(
                nationalCode = nationalCode,
                facilityTrade = facilityTrade,
                creditProvider = creditProvider,
                contractId = contractId,
                amount = amount,
                refCreditPlanPolicy = refCreditPlanPolicy,
                warrantyTypeId = warrantyTypeId
            )

            // postValue is used in both branches because this block runs on Dispatchers.IO and
            // postValue may be called from any thread.
            when (val lockCryptoResult = loanRepository.lockCrypto(lockCryptoRequestBody)) {
                is ApiResponseWrapperExtra.Success -> {
                    _result.postValue(lockCryptoResult.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    // The failure goes to the base class rather than _errorResult, so observers of
                    // errorResult never see lock failures.
                    handleFailureExtra(lockCryptoResult)
                }
            }

        }
    }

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
        amountCrypto: Long?
    ) {
        // Same lookup as in lockCrypto: an absent key gives an empty string rather than null.
        val nationalCode = prefs.getString("nationalCode", "")
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Arguments are passed by position in the helper's own order, so adding or reordering
            // the helper's parameters must be mirrored here.
            val updateLoanPlanBody = updateLoanPlanCustomerBody(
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
                amountCrypto
            )

            when (val updateLoanPlanResult = loanRepository.updateLoanPlan(updateLoanPlanBody)) {
                is ApiResponseWrapperExtra.Success -> {
                    // Only the result field of the response is forwarded; the rest of the success
                    // value is dropped.
                    _updateLoanPaymentPlanResult.postValue(updateLoanPlanResult.value.result)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    _errorResult.postValue(updateLoanPlanResult)
                }
            }
        }
    }

    // Builds the update body for a customer; fields not set here are sent as null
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
        amountCrypto: Long?
    ): UpdateLoanPlanBody {
        // Besides the contractId-to-id rename, refCreditPlanPolicy becomes refCreditPlanPolicyId
        // and postalCode becomes posCode; every other value passes through unchanged, nulls
        // included.
        return UpdateLoanPlanBody(
            nationalCode = nationalCode,
            id = contractId,
            refCreditPlanPolicyId = refCreditPlanPolicy,
            warrantyTypeID = warrantyTypeId,
            cityID = cityId,
            cityName = cityName,
            plaque = plaque,
            unit = unit,
            address = address,
            key = key,
            posCode = postalCode,
            loanCategoryElementId = loanCategoryElementId,
            amountCrypto = amountCrypto,
            warrantyType = warrantyType
        )
    }
}
