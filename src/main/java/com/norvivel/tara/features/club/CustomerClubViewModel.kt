/*
 * Loads the customer club items for the mobile number stored in preferences and exposes them as an
 * event. User info and parameter config are exposed as LiveData taken straight from the
 * repositories at construction. getCustomerClubItems shows progress and runs the request on the IO
 * dispatcher, then hides progress before handling the result. A failure is passed to handleFailure
 * and a success value is posted to observers.
 */
package com.norvivel.tara.features.club

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dravenix.CustomerClubService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.club.CustomerClubDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.profile.UserDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class CustomerClubViewModel(
    private val customerClubRepository: CustomerClubService,
    profileRepository: ProfileRepository,
    private val prefs: SharedPreferences,
    configRepository: ConfigRepository
) : BaseViewModel() {

    /**
     * Only this class posts to the backing event; observers see it through the read-only LiveData
     * below.
     */
    private val _customerClubResult = SingleLiveEvent<CustomerClubDto>()
    var customerClubResult: LiveData<CustomerClubDto> = _customerClubResult

    var userInfoResult: LiveData<UserDto?> = profileRepository.fetchUserInfo()
    var paramsConfigInfo: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()

    fun getCustomerClubItems() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // A missing "mobile" preference falls back to "0", and that value is still sent in the
            // request.
            val mobile = prefs.getString("mobile", "0")
            val apiResponse = mobile?.let { customerClubRepository.getCustomerClubItems(it) }
            // Progress is hidden before the outcome is checked, so it is hidden on success,
            // failure and the null case alike.
            showProgress(false)
            when (apiResponse) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(apiResponse)
                }

                is ApiResponseWrapper.Success -> {
                    // postValue is used because this block runs on an IO thread, not the main
                    // thread.
                    _customerClubResult.postValue(apiResponse.value)
                }

                // Reached only when getString returns null; then no request is made and nothing is
                // posted.
                null -> {}
            }
        }
    }
}
