/*
 * Sends the customer's inquiry details and signature image to the loan service as one multipart
 * request. uploadCustomerInfo turns on progress, builds the file part on the calling thread, then
 * calls the service in a coroutine on the IO dispatcher. Success is published through a private
 * SingleLiveEvent that is exposed as LiveData, and failures go to the base class's
 * handleFailureExtra. fetchProfileId reads a stored id from the injected SharedPreferences.
 */
package com.norvivel.tara.features.loan.bankInquiry

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.loan.api2.LoanService

class BankInquiryViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val _uploadCustomerInfoResult = SingleLiveEvent<Boolean>()
    var uploadCustomerInfoResult: LiveData<Boolean> = _uploadCustomerInfoResult

    /**
     * A missing key gives the default 0, so this returns "0" rather than null.
     */
    fun fetchProfileId() = prefs.getLong("mobileId", 0L).toString()

    fun uploadCustomerInfo(postalCode: String, phoneNumber: String, birthDateCertificateId: String, fatherName: String, signatureFile: File, nationalCode: String, birthDate: String) {
        showProgress(true)
        // OkHttp reads a file-backed body only when the request is written, so the file must still
        // exist when the upload runs.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), signatureFile)
        // The part is named "file" and uses the file's own name as its filename.
        val signatureBody = MultipartBody.Part.createFormData("file", signatureFile.name, requestFile)
        viewModelScope.launch(Dispatchers.IO) {
            // The arguments are reordered from this method's parameters: nationalCode comes first,
            // and birthDate comes before fatherName.
            val result = loanRepository.completeCustomerInfo(
                nationalCode,
                postalCode,
                phoneNumber,
                birthDateCertificateId,
                birthDate,
                fatherName,
                signatureBody
            )
            // Progress is turned off before either outcome is handled, so it is cleared on both
            // success and failure.
            showProgress(false)
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    // postValue is used because this code runs on an IO thread. This method only
                    // ever posts true, so observers never get false from it.
                    _uploadCustomerInfoResult.postValue(true)
                }

                is ApiResponseWrapperExtra.Failure -> handleFailureExtra(result)
            }
        }
    }
}
