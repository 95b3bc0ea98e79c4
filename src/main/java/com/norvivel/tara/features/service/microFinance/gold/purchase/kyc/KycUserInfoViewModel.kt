/*
 * Creates a micro-investment user and fetches terms and conditions through MicroInvestmentApi on
 * the IO dispatcher, then publishes each outcome as a one-off LiveData event. mobile and profileId
 * are read from SharedPreferences once, when the view model is built. A failed add goes to
 * errorResult for the screen to show. A failed terms fetch goes to the base class's
 * handleFailureExtra instead.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.microInvestment.AddUserRequest
import com.norvivel.tara.data.microInvestment.MicroInvestmentUser
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KycUserInfoViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    /**
     * If the keys are missing, mobile falls back to "0" and profileId to 0, so neither value is
     * ever null.
     */
    val mobile = prefs.getString("mobile", "0")
    val profileId = prefs.getLong("mobileId", 0)


    /**
     * Each mutable event is exposed only through the read-only LiveData below it.
     */
    private val _addUserResult = SingleLiveEvent<MicroInvestmentUser>()
    var addUserResult: LiveData<MicroInvestmentUser> = _addUserResult

    private val _errorResult = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()
    var errorResult: LiveData<ApiResponseWrapperExtra.Failure> = _errorResult

    private val _termsResult = SingleLiveEvent<TermAndConditionsResponse>()
    var termsResult: LiveData<TermAndConditionsResponse> = _termsResult

    fun addMicroInvestmentUser(request: AddUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = microInvestmentRepository.addMicroInvestmentUser(request)) {
                is ApiResponseWrapperExtra.Success -> {
                    // postValue is needed because this runs off the main thread. If several posts
                    // come before the main thread runs, only the last one is delivered.
                    _addUserResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    _errorResult.postValue(response)
                }
            }
        }
    }


    fun getTermAndConditions() {
        // Read again on each call, so a mobileId stored after construction is still picked up
        // here.
        val mobileId = prefs.getLong("mobileId", 0)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = microInvestmentRepository.getTermAndConditions(mobileId)) {
                is ApiResponseWrapperExtra.Success -> {
                    _termsResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> handleFailureExtra(response)
            }
        }
    }


}
