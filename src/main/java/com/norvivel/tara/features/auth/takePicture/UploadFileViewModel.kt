/*
 * Turns raw camera bytes of an ID card into rotated, cropped bitmaps and PNG bytes, and uploads
 * the two card sides to a server in two steps. idCardCropFront and idCardCropBack decode on the IO
 * dispatcher, call croppedImage, and post both the bitmap and its PNG bytes to single-shot
 * LiveData. uploadFilesImage starts uploadFileStep1 with the front file. Each successful upload
 * adds a docId and downloadUrl entry to uploadFileStep2BodyList, the front upload then uploads the
 * back, and the back upload calls uploadFileStep2, which sends the collected list and posts the
 * outcome to uploadFileResult. That list is the shared state, and updateIdCardPictureTaken(false)
 * and onDestroy empty it.
 */
package com.norvivel.tara.features.auth.takePicture

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.observer.Event
import com.norvivel.tara.features.auth.takePicture.newDesign.LabelSet
import com.norvivel.tara.features.auth.takePicture.newDesign.Message
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.auth.DocInfo
import com.norvivel.tara.data.auth.UploadFileStep2BodyDto
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.observer.SingleLiveEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.api.UploadService

class UploadFileViewModel(
    val prefs: SharedPreferences, private val authenticationRepository: UploadService,
) : BaseViewModel() {

    /**
     * Encoded picture bytes: updateIdCardPictureTaken(false) resets both to null, and
     * onNextNavigationFinishedRegistration sets the back one.
     */
    var encodedBitmapFront: ByteArray? = null
    var encodedBitmapBack: ByteArray? = null
    /**
     * Receives false when either upload step fails, and true only after step 2 succeeds.
     */
    private val _uploadFileResult = SingleLiveEvent<Boolean>()
    var uploadFileResult: LiveData<Boolean> = _uploadFileResult
    /**
     * Filled by idCardCropFront with the cropped bitmap and, below, its PNG bytes; both are posted
     * from the IO dispatcher.
     */
    private val _idCardFrontResult = SingleLiveEvent<Bitmap>()
    var idCardFrontResult: LiveData<Bitmap> = _idCardFrontResult
    private val _idCardFrontByteArryResult = SingleLiveEvent<ByteArray>()
    var idCardFrontByteArryResult: LiveData<ByteArray> = _idCardFrontByteArryResult
    /**
     * Filled by idCardCropBack; these receive a null bitmap and an empty array when the back bytes
     * are null or cannot be decoded.
     */
    private val _idCardBackResult = SingleLiveEvent<Bitmap>()
    var idCardBackResult: LiveData<Bitmap> = _idCardBackResult
    private val _idCardBackByteArryResult = SingleLiveEvent<ByteArray>()
    var idCardBackByteArryResult: MutableLiveData<ByteArray> = _idCardBackByteArryResult

    /** Messages to the screen; a message with idCardBackSubject asks to retake the back picture. */
    val messageEvent = MutableLiveData<Event<Message>>()
    val idCardBackSubject = "idCardBack"
    /**
     * The one extra buffer slot lets a single emission wait for a slow collector instead of
     * suspending the sender.
     */
    val msgSnackbarError = MutableSharedFlow<Event<LabelSet>>(extraBufferCapacity = 1)
    /** Set once the uploaded pictures close the registration step; the screen then leaves it. */
    val registrationFinished = SingleLiveEvent<ByteArray?>()

    /** With false the pictures taken so far are dropped, so the next upload starts again from step 1. */
    fun updateIdCardPictureTaken(taken: Boolean) {
        // True leaves everything as it is; only false resets state.
        if (taken) return
        encodedBitmapFront = null
        encodedBitmapBack = null
        // Emptying the list matters because uploadFileStep1 skips straight to step 2 once the list
        // holds two entries.
        uploadFileStep2BodyList.clear()
    }

    /** Uploads both sides of the ID card, the front first; nothing is sent without a front picture. */
    fun uploadFilesImage(frontImage: File?, backImage: File?) {
        // A null front returns before anything is built; the back may be null, and then only the
        // front goes through step 1.
        uploadFileStep1(frontImage ?: return, backImage, "IMAGE", "kyc.pic", "kyc_pic", "IMAGE")
    }

    fun onNextNavigationFinishedRegistration(idCardBackEncoded: ByteArray?) {
        encodedBitmapBack = idCardBackEncoded
        registrationFinished.value = idCardBackEncoded
    }

    /**
     * uploadFileStep1Job holds only the most recent step 1 launch: the back upload replaces the
     * front's job, so onDestroy cancels the latest one.
     */
    private var uploadFileStep1Job: Job? = null
    private var uploadFileStep2Job: Job? = null

    /**
     * Entries arrive as front (IMAGE) and then back (IMAGE_BACK); uploadFileStep1 treats a size of
     * 2 as both sides done.
     */
    var uploadFileStep2BodyList: MutableList<UploadFileStep2BodyDto> = mutableListOf()

    var previewLayoutWidth: Int? = 0
    var previewLayoutHeight: Int? = 0
    var borderCameraLeft: Int? = 0
    var borderCameraTop: Int? = 0
    var borderCameraWidth: Int? = 0
    var borderCameraHeight: Int? = 0

    /**
     * Rotates the picture a quarter turn, then maps the camera border from preview-layout
     * coordinates onto the rotated bitmap and cuts it out. Every geometry argument must be
     * non-null, since each is forced with !!, and the scaled rectangle must fit inside the rotated
     * bitmap, or createBitmap throws. Example: a rotated 3000x4000 bitmap with a 1080x1440 preview
     * gives a factor of about 2.778 on both axes, so a border left of 100 becomes round(277.8) =
     * 278 pixels.
     */
    private fun croppedImage(
        bitmap: Bitmap,
        previewLayoutWidth: Int?,
        previewLayoutHeight: Int?,
        borderCameraLeft: Int?,
        borderCameraTop: Int?,
        borderCameraWidth: Int?,
        borderCameraHeight: Int?,
    ): Bitmap {
        // Rotate the camera picture by 90 degrees
        val matrix = Matrix()
        matrix.postRotate(90f)

        // A 90 degree turn swaps width and height, so the scale factors below come from this
        // rotated bitmap, not the decoded one; filter true smooths the rotated pixels.
        val bitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        // Scale the camera border from preview coordinates to bitmap pixels
        val scaleWidthFactor = bitmap.width.toFloat() / previewLayoutWidth!!
        // Width and height are scaled separately, so a preview whose aspect ratio differs from the
        // picture's stretches the border unevenly.
        val scaleHeightFactor = bitmap.height.toFloat() / previewLayoutHeight!!
        val cropLeft = Math.round(borderCameraLeft!! * scaleWidthFactor)
        val cropTop = Math.round(borderCameraTop!! * scaleHeightFactor)
        val cropWidth = Math.round(borderCameraWidth!! * scaleWidthFactor)
        val cropHeight = Math.round(borderCameraHeight!! * scaleHeightFactor)
        val croppedBitmap =
            Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropWidth, cropHeight)
        val stream = ByteArrayOutputStream()
        croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        return croppedBitmap
    }

    private fun provideUploadFileStep2Body(
        type: String,
        docId: Long,
        downloadUrl: String
    ): UploadFileStep2BodyDto = UploadFileStep2BodyDto(type, docId, downloadUrl)

    /**
     * Sends every collected entry in one request and turns the progress indicator off on both
     * outcomes.
     */
    private fun uploadFileStep2() {

        // A copy is sent, so clearing the list in onDestroy or updateIdCardPictureTaken while the
        // request runs leaves the body unchanged.
        val body = uploadFileStep2BodyList.toMutableList()
        uploadFileStep2Job = viewModelScope.launch(Dispatchers.IO) {
            val result = authenticationRepository.uploadFileStep2(body)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                    // postValue is needed because this runs on the IO dispatcher, not the main
                    // thread.
                    _uploadFileResult.postValue(false)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _uploadFileResult.postValue(true)
                }
            }
        }

    }

    /**
     * Null or undecodable bytes are not an error here: croppedBitmap stays null, nothing is
     * written to the stream, and observers get a null bitmap and an empty byte array.
     */
    fun idCardCropBack(
        previewLayoutWidth: Int?,
        previewLayoutHeight: Int?,
        borderCameraLeft: Int?,
        borderCameraTop: Int?,
        borderCameraWidth: Int?,
        borderCameraHeight: Int?,
        idCardPicture: ByteArray?
    ) {
        showProgress(true)

        viewModelScope.launch(Dispatchers.IO) {
            var croppedBitmap: Bitmap? = null
            val bitmap = idCardPicture?.let { byteArray ->
                BitmapFactory.decodeByteArray(
                    byteArray, 0, byteArray.size
                )
            }
            if (bitmap != null) {
                croppedBitmap = croppedImage(
                    bitmap,
                    previewLayoutWidth,
                    previewLayoutHeight,
                    borderCameraLeft,
                    borderCameraTop,
                    borderCameraWidth,
                    borderCameraHeight
                )
            }

            val stream = ByteArrayOutputStream()
            croppedBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)

            val byteArray = stream.toByteArray()

            _idCardBackResult.postValue(croppedBitmap)
            _idCardBackByteArryResult.postValue(byteArray)

            showProgress(false)
        }
    }

    /**
     * Unlike idCardCropBack, a null or undecodable picture is forced with !!, so the coroutine
     * throws instead of posting results.
     */
    fun idCardCropFront(
        previewLayoutWidth: Int?,
        previewLayoutHeight: Int?,
        borderCameraLeft: Int?,
        borderCameraTop: Int?,
        borderCameraWidth: Int?,
        borderCameraHeight: Int?,
        idCardPicture: ByteArray?
    ) {

        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = idCardPicture?.let { byteArray ->
                BitmapFactory.decodeByteArray(
                    byteArray, 0, byteArray.size
                )
            }

            val croppedBitmap = croppedImage(
                bitmap!!,
                previewLayoutWidth,
                previewLayoutHeight,
                borderCameraLeft,
                borderCameraTop,
                borderCameraWidth,
                borderCameraHeight
            )

            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the encoder ignores the quality value 100.
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()

            _idCardFrontResult.postValue(croppedBitmap)
            _idCardFrontByteArryResult.postValue(byteArray)

            showProgress(false)
        }
    }

    /**
     * Empties the collected entries and cancels the latest step 1 and step 2 jobs; a cancelled
     * request posts no result.
     */
    fun onDestroy() {
        Log.d("Upload", "onDestroy: ViewModel")
        uploadFileStep2BodyList.clear()
        Log.d("Upload", "onDestroy: ${uploadFileStep2BodyList.size}")
        uploadFileStep1Job?.cancel()
        uploadFileStep2Job?.cancel()
    }

    /**
     * Uploads one picture, marked by idCardType as IMAGE for the front or IMAGE_BACK for the back,
     * and starts the next step from its success branch.
     */
    fun uploadFileStep1(
        pictureFile: File, pictureFileBack: File?, docType: String, tag: String, catName: String,
        idCardType: String
    ) {

        // Identifies the document by the mobile number stored in prefs, with "0" when none is
        // saved.
        val docInfo = DocInfo(
            "idCard:${prefs.getString("mobile", "0")}",
            tag,
            "",
            ""
        )
        val pictureRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), pictureFile)
        val picture = MultipartBody.Part.createFormData(
            "file", pictureFile.name, pictureRequestBody
        )

        val map: HashMap<String, DocInfo> = HashMap()
        map["docInfo"] = docInfo

        Log.d("Upload", "uploadFileFrontStep1: $idCardType")

        // If both sides already have entries, for example after a step 2 failure, which does not
        // clear the list, the picture is not sent again and step 2 is retried directly.
        if (uploadFileStep2BodyList.size == 2) {
            uploadFileStep2()
            return
        }

        uploadFileStep1Job = viewModelScope.launch(Dispatchers.IO) {
            val result = authenticationRepository.uploadFile(
                "app_auth",
                catName,
                picture,
                map
            )
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _uploadFileResult.postValue(false)
                }
                is ApiResponseWrapper.Success -> withContext(Dispatchers.Main) {
                    if (idCardType == "IMAGE") {
                        uploadFileStep2BodyList.add(
                            provideUploadFileStep2Body(
                                "IMAGE", result.value.docId.toLong(), result.value.downloadUrl
                            )
                        )
                        // With no back file, the chain stops after the front entry is added, and
                        // step 2 is not started.
                        if (pictureFileBack != null) {
                            // The back upload gets a null back file, so it cannot chain another
                            // upload.
                            uploadFileStep1(
                                pictureFileBack,
                                null,
                                docType,
                                tag,
                                catName,
                                "IMAGE_BACK"
                            )
                        }
                    } else {
                        uploadFileStep2BodyList.add(
                            provideUploadFileStep2Body(
                                "IMAGE_BACK",
                                result.value.docId.toLong(),
                                result.value.downloadUrl
                            )
                        )
                        // The back entry completes the front-and-back pair, so step 2 follows
                        // directly.
                        uploadFileStep2()
                    }
                }
            }
        }
    }
}
