/*
 * Crops captured ID card frames to the on-screen camera border and uploads the front and an
 * optional back image in two steps. The crop methods decode the JPEG/PNG bytes on the IO
 * dispatcher, rotate and scale-crop them through croppedImage, then post both the bitmap and its
 * PNG bytes to paired LiveData. Step 1 uploads one file at a time and records each returned
 * document id and URL in uploadFileStep2BodyList, front first, then back. Once the back succeeds,
 * step 2 is launched through ChequeUploadCoroutine. onDestroy clears the shared list and cancels
 * both stored jobs.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.UploadService
import app.camera.capture.ChequeUploadCoroutine
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.auth.DocInfo
import com.norvivel.tara.data.auth.UploadFileStep2BodyDto
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChequePictureViewModel(
    val prefs: SharedPreferences,
    val authenticationRepository: UploadService
) : BaseViewModel() {

    private var uploadStep1Job: Job? = null
    private var uploadStep2Job: Job? = null

    /**
     * Receives false when a step-1 upload fails; as a SingleLiveEvent each value is delivered
     * once.
     */
    val _uploadFileResult = SingleLiveEvent<Boolean>()
    var uploadFileResult: LiveData<Boolean> = _uploadFileResult

    private val _idCardFrontResult = SingleLiveEvent<Bitmap>()
    var idCardFrontResult: LiveData<Bitmap> = _idCardFrontResult

    private val _idCardFrontByteArryResult = SingleLiveEvent<ByteArray>()
    var idCardFrontByteArryResult: LiveData<ByteArray> = _idCardFrontByteArryResult

    private val _idCardBackResult = SingleLiveEvent<Bitmap>()
    var idCardBackResult: LiveData<Bitmap> = _idCardBackResult

    private val _idCardBackByteArryResult = SingleLiveEvent<ByteArray>()
    var idCardBackByteArryResult: LiveData<ByteArray> = _idCardBackByteArryResult

    var encodedBitmapBack: ByteArray? = null

    /**
     * Holds the step-2 entries in upload order; a size of two means both sides are already
     * uploaded.
     */
    var uploadFileStep2BodyList: MutableList<UploadFileStep2BodyDto> = arrayListOf()

    fun uploadFileStep1(
        pictureFile: File,
        pictureFileBack: File?,
        docType: String,
        tag: String,
        catName: String,
        idCardType: String
    ) {
        // The document name uses the stored "mobile" preference, or "0" when none is saved.
        val docInfo = DocInfo(
            "idCard:" + prefs.getString("mobile", "0"),
            tag,
            "",
            ""
        )
        val requestBody = pictureFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val uploadFile = requestBody.let {
            MultipartBody.Part.createFormData("file", pictureFile.name, it)
        }
        val docInfo1 = HashMap<String, DocInfo>()
        docInfo1["docInfo"] = docInfo

        Log.d("Upload", "uploadFileFrontStep1: " + idCardType)
        // With both sides already recorded, for example on a retry after step 2, the upload is
        // skipped and step 2 is launched directly with the existing entries.
        if (uploadFileStep2BodyList.size == 2) {
            uploadFileStep2()
            return
        }
        // The job is kept so onDestroy can cancel it; the nested back upload replaces it with its
        // own job.
        uploadStep1Job = viewModelScope.launch(Dispatchers.IO) {

            when (val response =
                authenticationRepository.uploadFile(
                    "app_auth",
                    catName,
                    uploadFile,
                    docInfo1
                )) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                    // Entries from earlier successful uploads are dropped so a retry starts afresh.
                    uploadFileStep2BodyList.clear()
                    _uploadFileResult.postValue(false)
                }

                is ApiResponseWrapper.Success -> {
                    // Only "IMAGE" counts as the front; any other type is recorded as "IMAGE_BACK"
                    // and starts step 2. When the front succeeds and no back file is given,
                    // nothing further is launched here.
                    if (idCardType == "IMAGE") {
                        uploadFileStep2BodyList.add(
                            UploadFileStep2BodyDto(
                                "IMAGE",
                                response.value.docId.toLong(),
                                response.value.downloadUrl
                            )
                        )
                        if (pictureFileBack != null) {
                            // Passing null as the back file and "IMAGE_BACK" as the type makes
                            // this nested call take the else branch, so the recursion stops after
                            // one level.
                            uploadFileStep1(pictureFileBack, null, docType, tag, catName, "IMAGE_BACK")
                        }

                    } else {
                        uploadFileStep2BodyList.add(
                            UploadFileStep2BodyDto(
                                "IMAGE_BACK",
                                response.value.docId.toLong(),
                                response.value.downloadUrl
                            )
                        )
                        uploadFileStep2()

                    }
                }
            }
        }
    }
    private fun uploadFileStep2(
    ) {
        // The step-2 work runs on the IO dispatcher inside viewModelScope. The job is kept for
        // cancellation in onDestroy.
        uploadStep2Job = viewModelScope.launch(
            Dispatchers.IO,
            block = { ChequeUploadCoroutine(this@ChequePictureViewModel).upload() }
        )

    }

    /**
     * Preview-layout size in pixels, used as the denominator when scaling the border to bitmap
     * size.
     */
    var previewLayoutWidth: Int? = 0
    var previewLayoutHeight: Int? = 0

    // Rotates the captured frame and crops it to the camera border, scaled from preview to bitmap size.
    private fun croppedImage(
        bitmap: Bitmap,
        previewLayoutWidth: Int, previewLayoutHeight: Int,
        borderCameraLeft: Int, borderCameraTop: Int,
        borderCameraWidth: Int, borderCameraHeight: Int
    ): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(90F)
        val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Example: a 4000x3000 capture rotates to 3000x4000. With a 1000x2000 preview, the width
        // scale is 3.0 and the height scale is 2.0. A border of left 100, top 200, width 800 and
        // height 600 then becomes a crop of 300, 400, 2400 and 1200.
        val widthScale: Float = bitmap1.width.toFloat() / previewLayoutWidth
        val heightScale: Float = bitmap1.height.toFloat() / previewLayoutHeight
        val cropLeftBorder = Math.round(borderCameraLeft * widthScale)
        val cropTopBorder = Math.round(borderCameraTop * heightScale)
        val cropWidthBorder = Math.round(borderCameraWidth * widthScale)
        val cropHeightBorder = Math.round(borderCameraHeight * heightScale)

        // The scaled rectangle must lie inside bitmap1, or createBitmap throws; the callers catch
        // that exception.
        val croppedBitmap = Bitmap.createBitmap(
            bitmap1,
            cropLeftBorder, cropTopBorder,
            cropWidthBorder, cropHeightBorder
        )
        val stream = ByteArrayOutputStream()
        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return croppedBitmap
    }

    /**
     * Camera border in preview-layout coordinates, each defaulting to 0.
     */
    var borderCameraLeft: Int? = 0
    var borderCameraTop: Int? = 0
    var borderCameraWidth: Int? = 0
    var borderCameraHeight: Int? = 0
    /**
     * Any null argument fails at a !! operator. Undecodable bytes make decodeByteArray return
     * null, which fails on the way into croppedImage. Both failures are caught and logged, and the
     * progress indicator is hidden in finally in every case. postValue is used because the work
     * runs off the main thread.
     */
    fun idCardCropFront(
        previewLayoutWidth: Int?, previewLayoutHeight: Int?,
        borderCameraLeft: Int?, borderCameraTop: Int?,
        borderCameraWidth: Int?, borderCameraHeight: Int?,
        idCardPicture: ByteArray?
    ) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val bitmap = BitmapFactory.decodeByteArray(
                idCardPicture,
                0,
                idCardPicture!!.size
            )
            val cropedBmp = croppedImage(
                bitmap,
                previewLayoutWidth!!, previewLayoutHeight!!,
                borderCameraLeft!!, borderCameraTop!!,
                borderCameraWidth!!, borderCameraHeight!!
            )
            val stream = ByteArrayOutputStream()
            cropedBmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // The bytes are the PNG encoding of the cropped bitmap and are posted alongside it.
            val bytes = stream.toByteArray()
            _idCardFrontResult.postValue(cropedBmp)
            _idCardFrontByteArryResult.postValue(bytes)
            } catch (e: Exception) {
                Log.e("Upload", "idCardCropFront failed", e)
            } finally {
                showProgress(false)
            }
        }
    }
    /**
     * Same flow as idCardCropFront, but the results go to the back-side LiveData pair.
     */
    fun idCardCropBack(
        previewLayoutWidth: Int?, previewLayoutHeight: Int?,
        borderCameraLeft: Int?, borderCameraTop: Int?,
        borderCameraWidth: Int?, borderCameraHeight: Int?,
        idCardPicture: ByteArray?
    ) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val bitmap = BitmapFactory.decodeByteArray(
                idCardPicture,
                0,
                idCardPicture!!.size
            )
            val cropedBmp = croppedImage(
                bitmap,
                previewLayoutWidth!!, previewLayoutHeight!!,
                borderCameraLeft!!, borderCameraTop!!,
                borderCameraWidth!!, borderCameraHeight!!
            )
            val stream = ByteArrayOutputStream()
            cropedBmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bytes = stream.toByteArray()
            _idCardBackResult.postValue(cropedBmp)
            _idCardBackByteArryResult.postValue(bytes)
            } catch (e: Exception) {
                Log.e("Upload", "idCardCropBack failed", e)
            } finally {
                showProgress(false)
            }
        }
    }

    fun onDestroy() {
        Log.d("Upload", "onDestroy: ViewModel")
        // Emptying the list lets the next flow start from zero entries instead of taking the
        // two-entry shortcut.
        uploadFileStep2BodyList.clear()
        Log.d("Upload", "onDestroy: ${uploadFileStep2BodyList.size}")
        uploadStep1Job?.cancel()
        uploadStep2Job?.cancel()
    }
}
