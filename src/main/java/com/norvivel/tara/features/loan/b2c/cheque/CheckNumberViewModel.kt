/*
 * Sends a cheque photo through a two-step upload. First, the image goes to the upload service as a
 * multipart file with a docInfo map. Then the document id and download URL it returns are sent to
 * the loan service along with the cheque number and loan identifiers. One entry point is keyed by
 * facility trade and credit provider, and the V5 one by a loan category element id; each chains to
 * its own step-two method. Both steps run on the IO dispatcher: a step-one failure posts false on
 * uploadFileResult, and the step-two outcome posts on uploadFileStep2Result.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.UploadService
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.auth.DocInfo
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CheckNumberViewModel(
    val prefs: SharedPreferences,
    private val authenticationRepository: UploadService,
    private val loanRepository: LoanService
) : BaseViewModel() {

    /**
     * Set only to false, by either entry point, when the image upload fails. A successful image
     * upload emits nothing here and is reported through the step-two result instead.
     */
    private val _uploadFileResult = SingleLiveEvent<Boolean>()
    var uploadFileResult: LiveData<Boolean> = _uploadFileResult

    /**
     * Shared by both step-two variants: true when the loan service accepts the document, false
     * when it fails.
     */
    private val _uploadFileStep2Result = SingleLiveEvent<Boolean>()
    var uploadFileStep2Result: LiveData<Boolean> = _uploadFileStep2Result

    // Uploads the cheque image first; on success the returned document is registered via uploadFileStep2.
    fun uploadChequeFileCamera(
        pictureFile: File,
        docType: String,
        tag: String,
        catName: String,
        contractId: String?,
        facilityTrade: String?,
        creditProvider: String?,
        checkNumber: String
    ) {

        // The document name joins a fixed cheque prefix with the stored mobile number, falling
        // back to "0" when none is stored.
        val docInfoJsonRequest = DocInfo(
            "cheque:${prefs.getString("mobile", "0")}",
            tag,
            "",
            ""
        )

        // The whole picture file becomes the body of a form part named file, carrying the file's
        // own name.
        val fileReqBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), pictureFile)
        val part =
            MultipartBody.Part.createFormData("file", pictureFile.name, fileReqBody)


        val hashMap = HashMap<String, DocInfo>()
        hashMap["docInfo"] = docInfoJsonRequest

        // The network calls run on the IO dispatcher, which is why results are delivered with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                authenticationRepository.uploadFile(
                    "app_auth", catName,
                    part, hashMap
                )
            ) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _uploadFileResult.postValue(false)
                }
                is ApiResponseWrapper.Success -> {
                    // Either value may be null; uploadFileStep2 replaces nulls with empty strings
                    // before calling the loan service.
                    val docId = result.value.docId
                    val docUrl = result.value.downloadUrl
                    uploadFileStep2(contractId, facilityTrade, creditProvider, docId, docUrl, checkNumber)
                }
            }
        }
    }

    fun uploadChequeFileCameraV5(
        pictureFile: File,
        docType: String,
        tag: String,
        catName: String,
        contractId: String?,
        loanCategoryElementId: Long?,
        checkNumber: String
    ) {

        // Built exactly as in uploadChequeFileCamera; only the step-two call differs.
        val docInfoJsonRequest = DocInfo(
            "cheque:${prefs.getString("mobile", "0")}",
            tag,
            "",
            ""
        )

        val fileReqBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), pictureFile)
        val part =
            MultipartBody.Part.createFormData("file", pictureFile.name, fileReqBody)


        val hashMap = HashMap<String, DocInfo>()
        hashMap["docInfo"] = docInfoJsonRequest

        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                authenticationRepository.uploadFile(
                    "app_auth", catName,
                    part, hashMap
                )
            ) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _uploadFileResult.postValue(false)
                }
                is ApiResponseWrapper.Success -> {
                    val docId = result.value.docId
                    val docUrl = result.value.downloadUrl
                    // The V5 step sends the loan category element id in place of facility trade
                    // and credit provider.
                    uploadFileStep2V5(contractId, loanCategoryElementId, docId, docUrl, checkNumber)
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
        checkNumber: String
    ) {
        // Launches its own coroutine, so when chained from step one it runs separately from the
        // coroutine that called it.
        viewModelScope.launch(Dispatchers.IO) {

            // A missing national code is sent as an empty string.
            val nationalCode = prefs.getString("nationalCode", "")

            when (val result = loanRepository.uploadFileStep2(
                nationalCode ?: "",
                facilityTrade ?: "",
                creditProvider ?: "",
                contractId ?: "",
                docId ?: "",
                docUrl ?: "",
                checkNumber
            )) {
                is ApiResponseWrapperExtra.Failure -> {
                    _uploadFileStep2Result.postValue(false)
                    handleFailureExtra(result)
                }
                is ApiResponseWrapperExtra.Success -> {
                    _uploadFileStep2Result.postValue(true)
                }
            }
        }

    }

    fun uploadFileStep2V5(
        contractId: String?,
        loanCategoryElementId: Long?,
        docId: String?,
        docUrl: String?,
        checkNumber: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val nationalCode = prefs.getString("nationalCode", "")

            // A null loanCategoryElementId is sent as 0, and null strings are sent as empty
            // strings.
            when (val result = loanRepository.uploadFileStep2V5(
                nationalCode ?: "",
                loanCategoryElementId ?: 0,
                contractId ?: "",
                docId ?: "",
                docUrl ?: "",
                checkNumber
            )) {
                is ApiResponseWrapperExtra.Failure -> {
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
