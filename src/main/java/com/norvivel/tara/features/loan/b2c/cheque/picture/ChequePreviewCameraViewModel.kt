/*
 * Crops a camera picture of a cheque to an on-screen frame and uploads cheque documents, reporting
 * each outcome through one-shot LiveData events. Cropping goes from chequePictureCropped through
 * croppedImage and posts both a base64-style string and PNG bytes. uploadChequeFile uploads the
 * file with UploadService and, on success, chains into the six-argument uploadFileStep2, which
 * registers the document with LoanService. The Uri overload of uploadFileStep2 uploads directly
 * instead. All network and bitmap work runs on Dispatchers.IO, so results are delivered with
 * postValue rather than setValue.
 */
package com.norvivel.tara.features.loan.b2c.cheque.picture

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.UploadService
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.auth.DocInfo
import com.norvivel.tara.data.loan.UploadFileLoanStep2BodyDto
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChequePreviewCameraViewModel constructor(
    val prefs: SharedPreferences,
    private val authenticationRepository: UploadService,
    private val loanRepository: LoanService
) : BaseViewModel() {

    /**
     * Carries the cropped picture as a string for display; it is posted once per crop, before the
     * byte-array event.
     */
    private val _chequePictureCroppedResult = SingleLiveEvent<String>()
    var chequePictureCroppedResult: LiveData<String> = _chequePictureCroppedResult

    private val _chequePictureByteArrayResult = SingleLiveEvent<ByteArray> ()
    var chequePictureByteArrayResult: LiveData<ByteArray> = _chequePictureByteArrayResult

    var uploadFileStep2BodyList: List<UploadFileLoanStep2BodyDto> = ArrayList()

    /**
     * Shared by createTaraLoan and by the failure path of uploadChequeFile, so an observer cannot
     * tell from this event alone which call produced it.
     */
    private val _uploadFileResult = SingleLiveEvent<GenericApiResult<TaraLoanResultDto?>?>()
    var uploadFileResult: LiveData<GenericApiResult<TaraLoanResultDto?>?> = _uploadFileResult

    /**
     * Shared by both uploadFileStep2 overloads; on success the payload is a docId from the Uri
     * overload, or the LoanService response from the other.
     */
    private val _uploadFileStep2Result = SingleLiveEvent<GenericApiResult<Any?>?>()
    var uploadFileStep2Result: LiveData<GenericApiResult<Any?>?> = _uploadFileStep2Result

    /** The B2C cheque: the picture at [picture] is uploaded and registered for [nationalCode]'s loan. */
    fun uploadFileStep2(picture: Uri, nationalCode: String?) {
        // A Uri with no path returns at once, and no result event is posted at all.
        val file = File(picture.path ?: return)
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file))
        // The document key uses the given national code, falling back to the stored mobile value
        // and then to "0".
        val data = hashMapOf("docInfo" to DocInfo("cheque:${nationalCode ?: prefs.getString("mobile", "0")}", "kyc.cheque", "", ""))
        viewModelScope.launch(Dispatchers.IO) {
            // Uploads under the fixed category "kyc_cheque". A success reports only the new docId
            // and does not call the LoanService step.
            when (val result = authenticationRepository.uploadFile("app_auth", "kyc_cheque", part, data)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _uploadFileStep2Result.postValue(GenericApiResult(false, null))
                }
                is ApiResponseWrapper.Success -> _uploadFileStep2Result.postValue(GenericApiResult(true, result.value.docId))
            }
        }
    }

    /** Registers the loan once its cheque is in; a failure answers with no data. */
    fun createTaraLoan(amount: Long?, nationalCode: String?, loanType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The call is made with no arguments, and only its result, description and current
            // step name are kept.
            when (val result = loanRepository.registerCertificate()) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(result)
                    _uploadFileResult.postValue(GenericApiResult(false, null))
                }
                is ApiResponseWrapperExtra.Success -> _uploadFileResult.postValue(
                    GenericApiResult(true, result.value.let { TaraLoanResultDto(it.result, it.description, it.currentStep.name) }, result.value.description)
                )
            }
        }
    }

    // Rotates the picture, then maps the camera border from preview layout coordinates to bitmap coordinates and crops it.
    private fun croppedImage(
        bitmap: Bitmap,
        previewLayoutWidth: Int?,
        previewLayoutHeight: Int?,
        borderCameraLeft: Int?,
        borderCameraTop: Int?,
        borderCameraWidth: Int?,
        borderCameraHeight: Int?,
    ): Bitmap {
        // A 90-degree rotation turns a landscape frame into portrait, so width and height swap
        // before the ratios are taken.
        val matrix = Matrix()
        matrix.postRotate(90f)

        val rotateBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Scale factors map preview pixels to bitmap pixels. For example, a 1920x1080 frame
        // becomes 1080x1920 after rotation; with a 540x960 preview, both ratios are 2.0.
        val widthRatio = rotateBitmap.width.toFloat() / (previewLayoutWidth!!)
        val heightRatio = rotateBitmap.height.toFloat() / (previewLayoutHeight!!)

        // All six layout values must be non-null, or the !! operators throw. Continuing the
        // example, a border at left 20, top 300 maps to x 40, y 600.
        val widthTransformed = Math.round((borderCameraLeft!!) * widthRatio)
        val heightTransformed = Math.round((borderCameraTop!!) * heightRatio)

        // A 500x320 border becomes 1000x640. Offset plus size must stay inside the rotated bitmap,
        // or createBitmap throws IllegalArgumentException.
        val sizeWidthTransformed = Math.round((borderCameraWidth!!) * widthRatio)
        val sizeHeightTransformed = Math.round((borderCameraHeight!!) * heightRatio)

        val resizeBitmap = Bitmap.createBitmap(
            rotateBitmap, widthTransformed,
            heightTransformed, sizeWidthTransformed,
            sizeHeightTransformed
        )

        val byteArrayOutputStream = ByteArrayOutputStream()
        resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)

        return resizeBitmap
    }

    fun chequePictureCropped(
        previewLayoutWidth: Int?,
        previewLayoutHeight: Int?,
        borderCameraLeft: Int?,
        borderCameraTop: Int?,
        borderCameraWidth: Int?,
        borderCameraHeight: Int?,
        idCardPicture: ByteArray?
    ) {
        // The progress indicator is switched on before work starts and off only after both events
        // are posted.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // idCardPicture must hold decodable image bytes. A null array, or data BitmapFactory
            // cannot decode, leaves bitmap null, and the !! below throws.
            val bitmap = if (idCardPicture != null) BitmapFactory.decodeByteArray(
                idCardPicture, 0, idCardPicture.size
            ) else null

            val resultBitmap = croppedImage(bitmap!!, previewLayoutWidth, previewLayoutHeight, borderCameraLeft, borderCameraTop, borderCameraWidth, borderCameraHeight)

            val byteArrayOutputStream = ByteArrayOutputStream()
            // The cropped bitmap is encoded losslessly as PNG. Quality 100 has no effect for this
            // format.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()

            _chequePictureCroppedResult.postValue(bitmapToBase64(byteArray))
            _chequePictureByteArrayResult.postValue(byteArray)

            showProgress(false)
        }
    }

    fun uploadChequeFile(
        pictureFile: File,
        docType: String,
        tag: String,
        catName: String,
        contractId: String?,
        facilityTrade: String?,
        creditProvider: String?

    ) {

        // Unlike the Uri overload, the document key always uses the stored mobile value, never a
        // national code.
        val docInfo = DocInfo(
            "cheque:${prefs.getString("mobile", "0")}",
            tag,
            "",
            ""
        )

        val req = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), pictureFile)
        val file = MultipartBody.Part.createFormData("file", pictureFile.name, req)

        val data = HashMap<String, DocInfo>()
        data["docInfo"] = (docInfo)

        viewModelScope.launch(Dispatchers.IO) {
            // catName selects the upload category. The file is sent as a multipart part named
            // "file" along with the docInfo map.
            when (val result =
                authenticationRepository.uploadFile("app_auth", catName, file, data)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _uploadFileResult.postValue(GenericApiResult(false, null))
                }
                is ApiResponseWrapper.Success -> {
                    // A successful upload passes its docId and downloadUrl into the second step
                    // with an empty check number. The final result therefore arrives on
                    // uploadFileStep2Result, not uploadFileResult.
                    uploadFileStep2(
                        contractId, facilityTrade,
                        creditProvider, result.value.docId,
                        result.value.downloadUrl, ""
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
        viewModelScope.launch(Dispatchers.IO) {
            // Every null argument, and a missing stored national code, is sent as an empty string,
            // so the request is always made.
            when (val result = loanRepository.uploadFileStep2(prefs.getString("nationalCode", "") ?: "", facilityTrade ?: "", creditProvider ?: "", contractId ?: "", docId ?: "", docUrl ?: "", checkNumber ?: "")) {
                is ApiResponseWrapperExtra.Failure -> {
                    // Here the failure event is posted before handleFailureExtra runs, the reverse
                    // of the order used in the other methods.
                    _uploadFileStep2Result.postValue(GenericApiResult(false, null))
                    handleFailureExtra(result)
                }
                is ApiResponseWrapperExtra.Success -> {
                    _uploadFileStep2Result.postValue(GenericApiResult(true, result.value))
                }
            }
        }
    }
}
