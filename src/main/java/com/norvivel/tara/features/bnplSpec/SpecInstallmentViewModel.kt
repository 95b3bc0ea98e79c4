/*
 * Backs the specific-installment screens by exposing read-only LiveData views over private event
 * sources that its methods fill. bnplSpecRequest and getMaxDebtUntilNow run repository calls on
 * Dispatchers.IO inside viewModelScope. They publish with postValue because they run off the main
 * thread. emptyUnpaidInstallment instead reads a stored flag from SharedPreferences. Each public
 * LiveData is assigned once in init, so observers see only what these methods post, except
 * accountsInfoResult, which comes straight from the profile repository when the ViewModel is
 * created.
 */
package com.norvivel.tara.features.bnplSpec

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bnpl.BnplInstallmentRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.data.profile.AccountDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

/**
 * ViewModel for the specific installment screens.
 */
class SpecInstallmentViewModel(
    private val prefs: SharedPreferences,
    private val profileRepository: ProfileRepository,
    private val bnplInstallmentRepository: BnplInstallmentRepository
) : BaseViewModel() {

    // Emptiness of installment list.
    var emptyUnpaidInstallmentResult: LiveData<Boolean>

    private val mutableEmptyUnpaidInstallment = SingleLiveEvent<Boolean>()

    // ... work for bnpl specific request
    private val _bnplRequestResult = SingleLiveEvent<String>()
    var bnplRequestResult: LiveData<String>
    var bnplPaybackMultiResult: LiveData<IpgPurchaseBnplResponseDto>

    // ... _maxDebtUntilNow used for getMaxDebtUntilNow service.
    private val _maxDebtUntilNow = SingleLiveEvent<Long>()
    var maxDebtUntilNow: LiveData<Long>

    // account
    var accountsInfoResult: LiveData<List<AccountDto>>
    var tokenListResult: LiveData<Boolean>
    var checkTokenLoading: LiveData<Boolean>
    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean>

    /**
     * Kotlin requires these uninitialized properties to be set here; each is aliased to its
     * private source so that values posted by the methods below reach that field's observers.
     */
    init {
        bnplRequestResult = _bnplRequestResult
        maxDebtUntilNow = _maxDebtUntilNow
        emptyUnpaidInstallmentResult = mutableEmptyUnpaidInstallment
        bnplPaybackMultiResult = SingleLiveEvent()
        accountsInfoResult = profileRepository.fetchAccountsInfo()
        tokenListResult = SingleLiveEvent()
        checkTokenLoading = SingleLiveEvent()
        errorResult = _errorResult
    }

    fun bnplSpecRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            // Success posts only the key of the returned value; Failure goes to the base failure
            // handler first and then raises errorResult with true.
            when (val result = profileRepository.bnplSpecificRequest()) {
                is ApiResponseWrapper.Success -> {
                    _bnplRequestResult.postValue(result.value.key)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _errorResult.postValue(true)
                }
            }
        }
    }

    /**
     * Check the empty/non-empty mode of installment result.
     */
    fun emptyUnpaidInstallment() {
        // Defaults to false when the flag has never been stored, so a missing preference reads the
        // same as an explicit false.
        val empty = prefs.getBoolean("emptyUnpaidInstallmentSpec", false)
        mutableEmptyUnpaidInstallment.postValue(empty)
    }

    /**
     * Get maximum deserved account debt.
     */
    fun getMaxDebtUntilNow() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the maxDebtUntilNow field of this response is used; nothing is posted on
            // failure or when items is null, so observers keep their last value.
            val result = bnplInstallmentRepository.getBnplSpecInstallmentUnpaid(0)
            showProgress(false)
            if (result is ApiResponseWrapper.Success) {
                val res = result.value
                if (res.items != null)
                    _maxDebtUntilNow.postValue(res.maxDebtUntilNow)
            }
        }
    }
}
