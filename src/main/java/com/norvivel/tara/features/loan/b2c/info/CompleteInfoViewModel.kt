/*
 * Gathers a loan customer's extra details and signature image and uploads them as a multipart
 * request, reporting success or failure as a Boolean. Both upload methods work the same way: they
 * show progress, wrap the signature file as a form part named "file", then, on the IO dispatcher,
 * send the fields with the stored national code as merchant id. When the reply arrives they hide
 * progress and post true, or hand the failure to handleFailureExtra and post false. The stored
 * birthday and the user profile LiveData are exposed for the form to read.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.ProfileRepository
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.profile.UserDto
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CompleteInfoViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService,
    profileRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * Holds true after a successful upload and false after a failed one; both upload methods post
     * to this same value.
     */
    private val _uploadCustomerInfoResult = SingleLiveEvent<Boolean>()
    var uploadCustomerInfoResult: LiveData<Boolean> = _uploadCustomerInfoResult
    /**
     * Read from preferences on each access; 0 is returned when no birthday has been stored.
     */
    val birthday: Long
        get() = prefs.getLong("birthDay", 0)
    /**
     * Obtained once, when the view model is built, from the profile repository.
     */
    var userInfo: LiveData<UserDto> = profileRepository.fetchUserInfo()
    fun uploadCustomerInfo(
        contractId: String?,
        facilityTrade: String?,
        creditProvider: String?,
        postalCode: String?,
        phoneNumber: String?,
        birthDateCertificateId: String?,
        fatherName: String?,
        signatureFile: File,
        birthDate: String?,
    ) {
        showProgress(true)
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        // OkHttp reads the file's bytes only when the request body is written, so the signature
        // file must still exist when the request is sent.
        val requestBody = RequestBody.create(mediaType, signatureFile)
        val multipartBody = MultipartBody.Part.createFormData(
            "file", signatureFile.name, requestBody
        )
        viewModelScope.launch(Dispatchers.IO) {
            val merchantId = prefs.getString("nationalCode", "") ?: ""
            // Arguments are positional, so their order must match the LoanService method; every
            // null text field is sent as an empty string.
            val response =
                loanRepository.loanCompleteCustomerInfo(
                    merchantId,
                    facilityTrade ?: "",
                    creditProvider ?: "",
                    contractId ?: "",
                    postalCode ?: "",
                    phoneNumber ?: "",
                    birthDateCertificateId ?: "",
                    birthDate ?: "",
                    fatherName ?: "",
                    multipartBody
                )
            // Progress is hidden before the result is examined, so it is cleared on success and
            // failure alike.
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(response)
                    // The error is handled first; false is then posted so the screen can react as
                    // well.
                    _uploadCustomerInfoResult.postValue(false)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _uploadCustomerInfoResult.postValue(true)
                }
            }
        }
    }

    /**
     * Differs from uploadCustomerInfo in sending a loan category element id (0 when null) in place
     * of the facility trade and credit provider, and in calling the V5 endpoint.
     */
    fun uploadCustomerInfoV5(
        contractId: String?,
        loanCategoryElementId: Long?,
        postalCode: String?,
        phoneNumber: String?,
        birthDateCertificateId: String?,
        fatherName: String?,
        signatureFile: File,
        birthDate: String?,
    ) {
        showProgress(true)
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, signatureFile)
        val multipartBody = MultipartBody.Part.createFormData(
            "file", signatureFile.name, requestBody
        )
        viewModelScope.launch(Dispatchers.IO) {
            val merchantId = prefs.getString("nationalCode", "") ?: ""
            // The contract id follows the category element id here, an order unlike the non-V5
            // call.
            val response =
                loanRepository.loanCompleteCustomerInfoV5(
                    merchantId,
                    loanCategoryElementId ?: 0L,
                    contractId ?: "",
                    postalCode ?: "",
                    phoneNumber ?: "",
                    birthDateCertificateId ?: "",
                    birthDate ?: "",
                    fatherName ?: "",
                    multipartBody
                )
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(response)
                    // As in the other upload, false follows the failure handling, so observers
                    // cannot tell which variant failed.
                    _uploadCustomerInfoResult.postValue(false)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _uploadCustomerInfoResult.postValue(true)
                }
            }
        }
    }
}
