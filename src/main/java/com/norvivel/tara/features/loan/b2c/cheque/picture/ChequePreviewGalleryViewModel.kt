/*
 * Uploads a cheque picture in two chained stages. First the file goes as a multipart request with
 * a doc-info map through the upload service. On success, the returned document id and download URL
 * go to the loan service's second step. Both calls run in viewModelScope on Dispatchers.IO, so
 * results reach observers through postValue on single-fire events. A first-stage failure posts
 * false to uploadFileResult, and the second stage posts true or false to uploadFileStep2Result.
 */
package com.norvivel.tara.features.loan.b2c.cheque.picture

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.UploadService
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.auth.DocInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChequePreviewGalleryViewModel(
    val prefs: SharedPreferences,
    private val authenticationRepository: UploadService,
    private val loanRepository: LoanService,
) : BaseViewModel() {
    private val _uploadFileStep2Result: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var uploadFileStep2Result: LiveData<Boolean> = _uploadFileStep2Result

    private val _uploadFileResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var uploadFileResult: LiveData<Boolean> = _uploadFileResult

    fun uploadChequeFile(
        pictureFile: File,
        docType: String,
        tag: String,
        catName: String,
        contractId: String?,
        facilityTrade: String?,
        creditProvider: String?,
    ) {
        // The document name is "cheque:" followed by the mobile number stored in prefs, or
        // "cheque:0" when no number is stored.
        val docInfo = DocInfo(
            "cheque:" + prefs.getString("mobile", "0"),
            tag,
            "",
            ""
        )
        // The whole picture file becomes the request body, labelled as multipart/form-data.
        val requestFile = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            pictureFile
        )
        // The server receives the picture under the form field "file", keeping the local file
        // name.
        val partImage = MultipartBody.Part.createFormData(
            "file", pictureFile.name, requestFile
        )
        val docInfoList = hashMapOf(
            "docInfo" to docInfo,
        )
        // This runs off the main thread, which is why results below use postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                authenticationRepository.uploadFile("app_auth", catName, partImage, docInfoList)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    // The failure goes to the base class handler before the false result is
                    // posted.
                    handleFailure(result)
                    _uploadFileResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> {
                    // Both values come from the first response and are passed straight into the
                    // second stage, with an empty check number.
                    val data = result.value.docId
                    val docUrl = result.value.downloadUrl
                    uploadFileStep2(
                        contractId, facilityTrade, creditProvider, data, docUrl, ""
                    )
                }
            }
        }
    }

    fun uploadFileStep2(
        contractId: String?,
        facilityTrade: String?,
        creditProvider: String?,
        docId: String?,
        docUrl: String?,
        checkNumber: String?
    ) {
        // This coroutine is separate from the first one, so uploadFileStep2 also works when called
        // on its own.
        viewModelScope.launch(Dispatchers.IO) {
            // Each null input becomes an empty string, so the loan service always receives
            // non-null text.
            val nationalCode = prefs.getString("nationalCode", "") ?: ""
            val result = loanRepository.uploadFileStep2(
                nationalCode,
                facilityTrade ?: "",
                creditProvider ?: "",
                contractId ?: "",
                docId ?: "",
                docUrl ?: "",
                checkNumber ?: ""
            )
            when (result) {
                is ApiResponseWrapperExtra.Failure -> {
                    // Observers get false before the base class handles the failure details.
                    _uploadFileStep2Result.postValue(false)
                    handleFailureExtra(result)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _uploadFileStep2Result.postValue(true)
                }
            }
        }
    }
}
