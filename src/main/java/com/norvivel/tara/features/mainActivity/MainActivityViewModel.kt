package com.norvivel.tara.features.mainActivity

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.api.AuthUseCase
import app.observer.SingleLiveEvent
import app.ui.main.CheckOverdueInstalmentCoroutine
import auth.AuthRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase
import com.norvivel.tara.data.installment.InstallmentOverdueData
import com.norvivel.tara.data.login.DeviceInfoDto
import com.norvivel.tara.data.login.LogoutRequestDto
import app.data.installment.InstallmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The activity-wide state: the session, the overdue installments, logout. */
class MainActivityViewModel(
    val database: TaraDatabase,
    val prefs: SharedPreferences,
    val authRepository: AuthRepository,
    val authUseCase: AuthUseCase,
    val installmentRepository: InstallmentRepository,
) : BaseViewModel() {

    var hasOverdue = false
    val installmentOverdueResultMutable = MutableLiveData<InstallmentOverdueData?>()
    val installmentOverdueLiveData: LiveData<InstallmentOverdueData?> = installmentOverdueResultMutable

    /** True once the session data is gone; the activity then starts over. */
    val logoutResult = SingleLiveEvent<Boolean?>()
    val message = SingleLiveEvent<String>()

    fun setInstallmentOverdueLiveData(installmentOverdue: InstallmentOverdueData?) {
        installmentOverdueResultMutable.value = installmentOverdue
    }

    fun checkOverdueInstalment() {
        viewModelScope.launch(Dispatchers.IO) { CheckOverdueInstalmentCoroutine(this@MainActivityViewModel).invoke() }
    }

    /**
     * Drops the tokens, the stored user and every table on this device. The preferences go on the main thread, just
     * before the restart: what a screen queued there before (an answer that goes home) still runs on the session.
     */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            database.clearAllTables()
            withContext(Dispatchers.Main) {
                prefs.edit().clear().commit()
                logoutResult.value = true
            }
        }
    }

    /** Ends the session on the server too; a failed call leaves the user signed in and says why. */
    fun superLogout(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val device = DeviceInfoDto(deviceId, "DEVICE_TYPE_ANDROID", null, null, prefs.getString("notificationToken", null))
            when (val result = authUseCase.logout(LogoutRequestDto(device))) {
                is ApiResponseWrapper.Success -> logout()
                is ApiResponseWrapper.Failure -> message.postValue(result.apiError.toString())
            }
        }
    }
}
