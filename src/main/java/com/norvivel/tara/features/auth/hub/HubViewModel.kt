/*
 * Runs a hub screen in an auth flow. It loads parameters, then status hub data, and also fetches
 * profile info and submits a final upload step, posting each outcome to its own SingleLiveEvent.
 * Each network call runs in a viewModelScope coroutine on Dispatchers.IO and passes failures to
 * handleFailure. getParams always chains into statusHub, whether or not the params call succeeded.
 * SharedPreferences holds the permission-asked flags and a stored video document, which
 * isVideoUploadedBefore appends to uploadFileStep2BodyList for uploadFileStep2 to send.
 */
package com.norvivel.tara.features.auth.hub

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.UploadService
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.auth.StatusesHubDto
import com.norvivel.tara.data.auth.UploadFileStep2BodyDto
import com.norvivel.tara.data.profile.UserProfileInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import params.ParamsRepository

class HubViewModel(
    private val authenticationRepository: UploadService,
    private val paramsRepository: ParamsRepository,
    private val profileRepository: ProfileRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val mutableStatusesHubResult = SingleLiveEvent<StatusesHubDto>()
    var statusesHubResult: LiveData<StatusesHubDto> = mutableStatusesHubResult

    private val mutableStatusesHubNewResult = SingleLiveEvent<StatusesHubDto>()
    var statusesHubNewResult: LiveData<StatusesHubDto> = mutableStatusesHubNewResult

    private val mutableParamsResult = SingleLiveEvent<Boolean>()
    var paramsResult: LiveData<Boolean> = mutableParamsResult

    private val mutableUserProfileInfoResult = SingleLiveEvent<UserProfileInfoResponse>()
    var userProfileInfoResult: LiveData<UserProfileInfoResponse> = mutableUserProfileInfoResult
    /**
     * Each successful isVideoUploadedBefore call appends one entry here; the list is emptied only
     * after uploadFileStep2 succeeds.
     */
    var uploadFileStep2BodyList: MutableList<UploadFileStep2BodyDto> = mutableListOf()


    private val mutableUploadFileResult = SingleLiveEvent<Boolean>()
    var uploadFileResult: LiveData<Boolean> = mutableUploadFileResult

    /**
     * These three are set only by getParams and stay null before it succeeds or when the key is
     * absent from the response.
     */
    var registerTime: String? = null
    var idCardTime: String? = null
    var videoTime: String? = null
    fun getParams() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Both branches end in statusHub, so statuses load even if params fail. Progress is
            // hidden here and shown again by statusHub.
            when (val result = paramsRepository.getParams()) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                    statusHub()
                }

                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // firstOrNull picks the first entry with a matching key, so if "registerTime"
                    // appears twice the earlier value wins; no match yields null.
                    registerTime =
                        result.value.firstOrNull { it.key == "registerTime" }?.value
                    idCardTime =
                        result.value.firstOrNull { it.key == "idCardTime" }?.value
                    videoTime =
                        result.value.firstOrNull { it.key == "videoTime" }?.value

                    // This is posted after all three times are assigned, so an observer reacting
                    // to it reads them already set.
                    mutableParamsResult.postValue(true)
                    statusHub()

                }
            }
        }
    }

    fun getUserProfileInfo() {
        // Reads the stored "mobile" value as finNum, falling back to "0" when nothing was ever
        // saved.
        val finNum = prefs.getString(
            "mobile", "0"
        )
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                profileRepository.getUserProfileInfo(
                    finNum
                )) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    mutableUserProfileInfoResult.postValue(result.value)
                }
            }
        }
    }

    fun isUserAskedPicPermissionBefore(): Boolean {
        return prefs.getBoolean(
            "userAskedPicPermissionsBefore", false
        )
    }

    fun isUserAskedVideoPermissionBefore(): Boolean {
        return prefs.getBoolean(
            "userAskedVideoPermissionsBefore", false
        )
    }


    // Queues a previously uploaded video document for the next upload step if one is stored
    fun isVideoUploadedBefore(): Boolean {
        // Missing keys default to empty, so they fail the isEmpty checks in the same way as values
        // blanked by resetUploadedVideoKey.
        val docType = prefs.getString("key_video_doc_type", "")
        val docID = prefs.getString("key_video_doc_id", "")
        val docFileName = prefs.getString("key_video_doc_url", "")
        return if (!TextUtils.isEmpty(docType) &&
            !TextUtils.isEmpty(docID) &&
            !TextUtils.isEmpty(docFileName)
        ) {
            uploadFileStep2BodyList.add(
                UploadFileStep2BodyDto(
                    docType = docType,
                    docId = docID?.toLong(),
                    docUrl = docFileName
                )
            )
            return true
        } else {
            return false
        }
    }

    fun resetUploadedVideoKey() {
        // The keys are blanked rather than removed, which isVideoUploadedBefore treats the same as
        // never stored. Each line commits its own editor.
        prefs.edit().putString("key_video_doc_type", "").apply()
        prefs.edit().putString("key_video_doc_id", "").apply()
        prefs.edit().putString("key_video_doc_url", "").apply()
    }

    fun setUserAskedPicPermissionBefore() {
        prefs.edit().putBoolean(
            "userAskedPicPermissionsBefore", true
        ).apply()
    }

    fun setUserAskedVideoPermissionBefore() {
        prefs.edit().putBoolean(
            "userAskedVideoPermissionsBefore", true
        ).apply()
    }

    /**
     * This sends the same request as statusHubClick, but it toggles progress and posts to
     * statusesHubResult. Observers can therefore tell this load apart from the silent one that
     * feeds statusesHubNewResult.
     */
    fun statusHub() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                authenticationRepository.statusesHub()) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    mutableStatusesHubResult.postValue(result.value)
                }
            }
        }
    }

    fun statusHubClick() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                authenticationRepository.statusesHub()) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    mutableStatusesHubNewResult.postValue(result.value)
                }
            }
        }
    }

    fun uploadFileStep2() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The current list is sent as it stands. On failure it is kept intact, so a retry
            // resends the same entries.
            when (val result =
                authenticationRepository.uploadFileStep2(uploadFileStep2BodyList)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // The list is cleared before the success event is posted, so observers never
                    // see stale entries queued for the next upload.
                    uploadFileStep2BodyList.clear()
                    mutableUploadFileResult.postValue(true)
                }
            }
        }
    }


}
