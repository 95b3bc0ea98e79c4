/*
 * Holds the typed national code and a stored flag about a permission prompt, and sends the profile
 * update. updateProfile builds the request body and calls the upload service on the IO dispatcher.
 * It then posts one string to a single-shot event that the fragment observes: "0" on success, and
 * otherwise the outcome chosen by the failure branch.
 */
package com.norvivel.tara.features.auth.nationalCode

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.auth.UpdateProfileBodyDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api.UploadService

class NationalCodeViewModel(
    val prefs: SharedPreferences,
    private val authenticationRepository: UploadService
) : BaseViewModel() {

    /**
     * The fragment reads this to prefill its field; updateProfile sends its own nationalCode
     * parameter, not this property.
     */
    var nationalCode = ""

    private val _updateProfileResult = SingleLiveEvent<String>()
    var updateProfileResult: LiveData<String> = _updateProfileResult

    /**
     * Reads false until setUserAskedPermissionBefore has stored true; nothing in this class sets
     * it back.
     */
    fun isUserAskedPermissionBefore(): Boolean =
        prefs.getBoolean("userAskedPicPermissionsBefore", false)

    fun setUserAskedPermissionBefore() {
        prefs.edit().putBoolean("userAskedPicPermissionsBefore", true).apply()
    }

    fun updateProfile(
        name: String,
        family: String,
        birthday: Long,
        nationalCode: String,
        provinceId: Long?,
        cityId: Long?
    ) {
        // Results are posted with postValue because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = authenticationRepository.uploadProfile(
                provideUpdateProfileBody(name, family, birthday, nationalCode, provinceId, cityId)
            )) {
                is ApiResponseWrapper.Failure -> {
                    // A client failure posts a value only when its code is 840016. The posted
                    // value is the server message, which may be null. Any other client failure
                    // goes to handleFailure and posts an empty string.
                    if (res.apiError is ApiError.ClientFailure) {
                        if ((res.apiError as ApiError.ClientFailure).internalError.data?.code == 840016) {
                            _updateProfileResult.postValue(res.apiError.internalError.data?.message)
                        } else {
                            handleFailure(res)
                            _updateProfileResult.postValue("")
                        }
                    } else {
                        handleFailure(res)
                        _updateProfileResult.postValue("")
                    }
                }
                is ApiResponseWrapper.Success -> {
                    // apply updates the in-memory preferences at once, so code that reacts to "0"
                    // already sees the new birthday.
                    prefs.edit().putLong("birthDay", birthday).apply()
                    _updateProfileResult.postValue("0")
                }
            }
        }
    }

    /**
     * Copies each argument into the body unchanged; null province or city ids stay null.
     */
    private fun provideUpdateProfileBody(
        name: String,
        family: String,
        birthday: Long,
        nationalCode: String,
        provinceId: Long?,
        cityId: Long?
    ) = UpdateProfileBodyDto(
        name = name,
        family = family,
        birthDate = birthday,
        nationalCode = nationalCode,
        provinceId = provinceId,
        cityId = cityId
    )

}
