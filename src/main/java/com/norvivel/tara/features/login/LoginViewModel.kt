/*
 * Drives a two-step phone login and exposes each outcome as a LiveData event. login sends the
 * number with device details, posts the response and stores any tokens returned.
 * verifyActivationCode then submits the received code, saves the mobile and channel values to
 * SharedPreferences, stores the access token and starts background overdue and location calls.
 * Every network call runs on the IO dispatcher inside viewModelScope, so results are published
 * with postValue rather than setValue. Failures go through BaseViewModel's handleFailure.
 */
package com.norvivel.tara.features.login

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import auth.AuthRepository
import app.auth.api.AuthUseCase
import app.data.installment.InstallmentRepository
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.data.login.DeviceInfoDto
import com.norvivel.tara.data.login.LoginRequestDto
import com.norvivel.tara.data.login.LoginResponseDto
import com.norvivel.tara.data.login.VerifyAuthCodeRequestDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login.listeners.checkUserHasOverdue as fetchOverdue
import app.login.listeners.updateUserLocation as sendUserLocation

class LoginViewModel(
    private val loginRepository: AuthUseCase,
    private val authRepository: AuthRepository,
    val profileRepository: ProfileRepository,
    private val prefs: SharedPreferences,
    val installmentRepository: InstallmentRepository
) : BaseViewModel() {
    /**
     * The private mutable event is exposed below as the same object typed as read-only LiveData,
     * so observers can read results but cannot post them; the other event pairs follow the same
     * pattern.
     */
    private val mutableLoginResult: SingleLiveEvent<LoginResponseDto> = SingleLiveEvent()
    var loginResult: LiveData<LoginResponseDto> = mutableLoginResult

    fun setTempToken(tempToken: String) {}

    private val _mutableMsgError: SingleLiveEvent<String> = SingleLiveEvent()
    var msgError: LiveData<String> = _mutableMsgError

    private val _mutableVerifyActivationCodeResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var verifyActivationCodeResult: LiveData<Boolean> = _mutableVerifyActivationCodeResult


    private val _mutableRetryGettingActivationCodeResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var retryGettingActivationCodeResult: LiveData<Boolean> = _mutableRetryGettingActivationCodeResult


    /**
     * login sets this to the number it is sending, while verifyActivationCode takes its mobile as
     * a parameter instead of reading this field.
     */
    var mobileNumber = ""
    val mutableInstallmentOverdueResult: SingleLiveEvent<InstallmentOverdueData> = SingleLiveEvent()
    var installmentOverdueResult: LiveData<InstallmentOverdueData> = mutableInstallmentOverdueResult

    var hasOverdue = false

    @JvmField var lat: Double? = null
    @JvmField var lon: Double? = null


    @JvmField var hasPermission = false

    var referralCodeInput: String? = null


    //prefs
    val isUserAskedPermissionBefore: Boolean
        get() = prefs.getBoolean("user_asked_location_permission_before", false)

    /**
     * Nothing here ever sets the flag back to false, and isUserAskedPermissionBefore reads it with
     * a default of false.
     */
    fun setUserAskedPermissionBefore() {
        prefs.edit().putBoolean("user_asked_location_permission_before", true).apply()
    }

    fun login(phoneNumber: String, deviceId: String) {
        // The number is stored before the coroutine starts, so it is set even if the request later
        // fails.
        mobileNumber = phoneNumber
        viewModelScope.launch(Dispatchers.IO) {
            val loginRequestDto = getLoginRequest(phoneNumber, deviceId)


            when (val result = loginRepository.login(loginRequestDto)) {
                is ApiResponseWrapper.Success -> {
                    mutableLoginResult.postValue(result.value)
                    // Tokens are saved only when both are present, so a response that carries just
                    // one of them leaves the stored tokens as they were.
                    if (result.value.accessToken != null && result.value.refreshToken != null) {
                        authRepository.saveAccessToken(result.value.accessToken!!)
                        authRepository.saveRefreshToken(result.value.refreshToken!!)
                    }
                }
                is ApiResponseWrapper.Failure -> {
                    // A client failure posts the server's message, which is null when the error
                    // has no data body. Network and other failures post a fixed message instead.
                    when (val error = result.apiError) {
                        is ApiError.ClientFailure -> {
                            _mutableMsgError.postValue(error.internalError.data?.message)

                        }
                        is ApiError.NetworkFailure -> {
                            _mutableMsgError.postValue("")
                        }
                        else -> {
                            _mutableMsgError.postValue("")
                        }
                    }

                    // handleFailure runs for every failure type, in addition to the message posted
                    // above.
                    handleFailure(result)

                }
            }

        }
    }

    /**
     * The user agent joins manufacturer, model and OS release with commas, for example
     * "Google,Pixel 7,14". The notification token comes from prefs with a fallback default, and
     * referralCodeInput is null when none was entered.
     */
    private fun getLoginRequest(phoneNumber: String, deviceId: String): LoginRequestDto =
        LoginRequestDto(
            DeviceInfoDto(
                deviceId = deviceId,
                deviceType = "DEVICE_TYPE_ANDROID",
                userAgent = Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE,
                build = "896",
                notificationToken = "Firebase_" + prefs.getString("NotificationToken", "NotificationToken")
            ), phoneNumber, referralCodeInput)

    fun verifyActivationCode(authCode: String, mobile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the code goes into the request; mobile is used for prefs and the overdue check.
            val verifyAuthCodeRequestDto = VerifyAuthCodeRequestDto(authCode)
            val result = loginRepository.verifyActivationCode(verifyAuthCodeRequestDto)
            when (result) {
                is ApiResponseWrapper.Success -> {

                    val token = result.value.accessToken
                    prefs.edit().putString("mobile", mobile).apply()
                    prefs.edit().putString("activeChannel", result.value.activeChannel)
                        .apply()
                    prefs.edit().putString("channelName", result.value.channelName)
                        .apply()
                    // The token is saved and marked available before true is posted, so observers
                    // of verifyActivationCodeResult run after the token is stored.
                    authRepository.saveAccessToken(token)
                    authRepository.setAccessTokenAvailable()
                    _mutableVerifyActivationCodeResult.postValue(true)

                    // Check whether the user has overdue installments
                    checkUserHasOverdue(mobile)

                    updateUserLocation()
                }
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _mutableVerifyActivationCodeResult.postValue(false)
                }


            }
        }
    }

    /** Opens a session of Play services' SMS retriever, whose broadcast carries the activation code. */
    fun startListeningForSms(context: Context?) {
        // A null context means no retriever session is started.
        context?.let { SmsRetriever.getClient(it).startSmsRetriever() }
    }

    fun retryGettingActivationCode() {
        // Progress is shown on the calling thread before launch. It is hidden on the IO thread
        // once a response arrives, whatever the outcome.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loginRepository.retryGettingActivationCode()
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> handleFailure(result)
                is ApiResponseWrapper.Success -> _mutableRetryGettingActivationCodeResult.postValue(true)
            }
        }
    }

    private fun checkUserHasOverdue(mobile: String) {
        // fetchOverdue is the import alias of app.login.listeners.checkUserHasOverdue.
        viewModelScope.launch(Dispatchers.IO) { fetchOverdue(mobile) }
    }

    private fun updateUserLocation() {
        viewModelScope.launch(Dispatchers.IO) { sendUserLocation() }
    }


}
