/*
 * Uploads a captured video file in two steps and fetches video text. uploadFileStep1 sends the
 * file as multipart with document info and records the returned doc id and URL in
 * uploadFileStep2BodyList and in SharedPreferences. It then starts step 2 through the imported
 * uploadFileStep2 action. The list also serves as progress state: when it already holds an entry,
 * a later call skips the upload and reruns only step 2. The two job handles stop a new call from
 * starting while either step is running, and onDestroy cancels both jobs and clears the list.
 */
package com.norvivel.tara.features.videoCapture

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.UploadService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.auth.DocInfo
import com.norvivel.tara.data.auth.UploadFileStep2BodyDto
import com.norvivel.tara.data.auth.VideoTextDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.observer.SingleLiveEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.video.uploadFileStep2 as uploadFileStep2Action
import java.io.File

class VideoCaptureViewModel(
    internal val authenticationRepository: UploadService,
    val prefs: SharedPreferences,
) : BaseViewModel() {

    /**
     * A non-empty list means step 1 has already succeeded for this view model; within this class
     * only onDestroy clears it.
     */
    var uploadFileStep2BodyList: MutableList<UploadFileStep2BodyDto> = mutableListOf()

    /**
     * Assigned only when a coroutine is launched; uploadFileStep1 and onDestroy check
     * isInitialized before reading them.
     */
    private lateinit var uploadJob: Job
    private lateinit var uploadStep2Job: Job

    internal val mutableUploadFileResult = SingleLiveEvent<Boolean>()
    var uploadFileResult: LiveData<Boolean> = mutableUploadFileResult

    private val _videoTextResult = SingleLiveEvent<VideoTextDto>()
    var videoTextResult: LiveData<VideoTextDto> = _videoTextResult

    fun uploadFileStep1(
        pictureFile: File,
        docType: String,
        tag: String,
        catName: String,
    ) {
        // The first field is "idCard:" followed by the saved mobile, or "idCard:0" when none is
        // stored; the last two fields are empty strings.
        val docInfo = DocInfo(
            "idCard:${prefs.getString("mobile", "0")}",
            tag,
            "",
            ""
        )
        // The file is streamed as a multipart part named "file" that keeps the file's own name.
        val requestFile = pictureFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", pictureFile.name, requestFile)
        val docInfoMap = HashMap<String, DocInfo>()
        docInfoMap["docInfo"] = docInfo

        // These checks come after the request parts are built, so a call made while either step is
        // active builds the parts and then drops them without sending anything.
        if (::uploadJob.isInitialized && uploadJob.isActive) return
        if (::uploadStep2Job.isInitialized && uploadStep2Job.isActive) return
        showProgress(true)
        uploadJob = viewModelScope.launch {
            // Step 1 already done: go straight to step 2
            if (uploadFileStep2BodyList.isNotEmpty()) {
                uploadFileStep2()
            } else {
                // Only the network call moves to IO; the coroutine stays on the main dispatcher of
                // viewModelScope, so the list and prefs below are touched on the main thread.
                val responseWrapper = withContext(Dispatchers.IO) {
                    authenticationRepository.uploadFile(
                        "app_auth",
                        catName,
                        body,
                        docInfoMap
                    )
                }
                // Progress is hidden for both outcomes; on success, uploadFileStep2 turns it back
                // on straight away.
                showProgress(false)
                when (responseWrapper) {
                    is ApiResponseWrapper.Failure -> {
                        handleFailure(responseWrapper)
                    }

                    is ApiResponseWrapper.Success -> {
                        // docId arrives as a string; it is converted to Long for the DTO but
                        // stored unchanged in prefs.
                        uploadFileStep2BodyList.add(
                            UploadFileStep2BodyDto(
                                docType,
                                responseWrapper.value.docId.toLong(),
                                responseWrapper.value.downloadUrl,
                            )
                        )
                        // Three separate edits persist the type, id and URL under fixed keys, and
                        // each edit is applied asynchronously.
                        prefs.edit().putString("key_video_doc_type", docType).apply()
                        prefs.edit()
                            .putString("key_video_doc_id", responseWrapper.value.docId).apply()
                        prefs.edit()
                            .putString("key_video_doc_url", responseWrapper.value.downloadUrl)
                            .apply()

                        uploadFileStep2()
                    }
                }
            }
        }
    }

    private fun uploadFileStep2() {
        showProgress(true)
        // On the main thread, as step 1 and onDestroy, which touch the same list; the repository
        // makes the request on its IO dispatcher.
        uploadStep2Job = viewModelScope.launch(
            block = { uploadFileStep2Action() }
        )
    }

    fun getVideoText() {
        showProgress(true)
        // The call runs on IO, so the result is delivered with postValue; progress is hidden
        // before the branch, whichever outcome arrives.
        viewModelScope.launch(Dispatchers.IO) {

            val response = authenticationRepository.getVideoText()

            showProgress(false)

            when (response) {
                is ApiResponseWrapper.Success -> _videoTextResult.postValue(response.value)
                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }

    fun onDestroy() {
        // After the list is cleared, the next uploadFileStep1 call sends the file again instead of
        // going straight to step 2.
        uploadFileStep2BodyList.clear()
        if (::uploadJob.isInitialized) uploadJob.cancel()
        if (::uploadStep2Job.isInitialized) uploadStep2Job.cancel()
    }
}
