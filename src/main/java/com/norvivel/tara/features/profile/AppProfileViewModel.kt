package com.norvivel.tara.features.profile

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.ProfileRepository
import app.config.db.ConfigRepository
import app.discount.api.DiscountService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.discount.DiscountCodeBody
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.profile.UserProfileInfoResponse
import com.norvivel.tara.data.userScoring.CreditInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppProfileViewModel(
    internal val profileRepository: ProfileRepository,
    configRepository: ConfigRepository,
    internal val prefs: SharedPreferences,
    private val discountCodesRepository: DiscountService
) : BaseViewModel() {

    var isAuthorized: Boolean = false

    var userInfoResult: LiveData<UserDto?> = profileRepository.fetchUserInfo()
    var appUpdateInfoResult: LiveData<AppUpdateDto?> = configRepository.fetchAppUpdateInfo()
    var params: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()

    private val _userProfileInfoResult = SingleLiveEvent<UserProfileInfoResponse>()

    var userProfileInfoResult: LiveData<UserProfileInfoResponse> = _userProfileInfoResult
    var paramsConfigInfo: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()

    private val _creditInfoResult = SingleLiveEvent<CreditInfoDto>()
    var creditInfoResult: LiveData<CreditInfoDto> = _creditInfoResult

    private val _discountCodeCountResult = SingleLiveEvent<Long>()
    var discountCodeCountResult: LiveData<Long> = _discountCodeCountResult

    fun discountCodesCount() {
        // The indicator is shown before launching, and each response branch hides it again.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                discountCodesRepository.discountCodesCount(DiscountCodeBody(null))) {
                is ApiResponseWrapper.Failure -> showProgress(false)
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // postValue, unlike setValue, may be called from a background thread.
                    _discountCodeCountResult.postValue(response.value.countDiscountCode)
                }
            }
        }
    }

    /** The profile's loads after sign-in: the user's profile and credit info. */
    fun callApisAfterLogin() {
        getUserProfileInfo()
        getCreditInfo()
    }

    fun getCreditInfo() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.getCreditInfo()) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(response)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _creditInfoResult.postValue(response.value)
                }
            }
        }
    }

    fun getUserProfileInfo() {
        // If "mobile" was never stored, "0" is sent as the phone number.
        val phoneNumber = prefs.getString("mobile", "0")

        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.getUserProfileInfo(phoneNumber)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(response)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _userProfileInfoResult.postValue(response.value)
                    // Credit info is loaded only when the profile reports isAuthorized. The
                    // profile and its flag must be non-null at this point.
                    if (response.value.profile?.isAuthorized!!) {
                        getBaseInfo()
                    }
                }
            }
        }
    }

    // Loads the extra data only available to authorized users.
    private fun getBaseInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        // No progress toggling here, because the caller has already hidden the indicator. Results
        // go to the same creditInfoResult stream that getCreditInfo fills.
        when (val response = profileRepository.getCreditInfo()) {
            is ApiResponseWrapper.Failure -> handleFailure(response)
            is ApiResponseWrapper.Success -> _creditInfoResult.postValue(response.value)
        }
    }

    fun isOnBoardingShownBefore(): Boolean {
        return prefs.getBoolean("IS_DISCOUNT_ONBOARDING_SHOWN_BEFORE", false)
    }

    fun setOnBoardingShownBefore() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        with(prefs.edit()) {
            putBoolean("IS_DISCOUNT_ONBOARDING_SHOWN_BEFORE", true)
            apply()
        }
    }
}
