/*
 * Sends the pending step-2 upload bodies through authenticationRepository, ends loading and
 * reports through mutableUploadFileResult. Success and client failures with code 850008, 850009 or
 * 850010 are handled alike: the list is cleared and true is posted. Any other failure goes to
 * postFailure and posts false, leaving the list for another attempt.
 */
package app.video

import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.videoCapture.VideoCaptureViewModel

suspend fun VideoCaptureViewModel.uploadFileStep2(){
    val response = authenticationRepository.uploadFileStep2(uploadFileStep2BodyList)
    // Loading is cleared before branching, so every outcome ends it.
    setLoading(false)
    when (response) {
        is ApiResponseWrapper.Success -> {
            uploadFileStep2BodyList.clear()
            mutableUploadFileResult.postValue(true)
        }

        is ApiResponseWrapper.Failure -> {
            when(val error = response.apiError) {
                is ApiError.ClientFailure -> {
                    // A missing data or code falls to the else branch and counts as a failure.
                    when(error.internalError.data?.code){
                        850008 -> {
                            uploadFileStep2BodyList.clear()
                            mutableUploadFileResult.postValue(true)
                        }
                        850009 -> {
                            uploadFileStep2BodyList.clear()
                            mutableUploadFileResult.postValue(true)
                        }
                        850010 -> {
                            uploadFileStep2BodyList.clear()
                            mutableUploadFileResult.postValue(true)
                        }
                        else -> {
                            postFailure(response)
                            mutableUploadFileResult.postValue(false)
                        }
                    }
                }
                else -> {
                    // Non-client failures are reported without checking any code.
                    postFailure(response)
                    mutableUploadFileResult.postValue(false)
                }
            }
        }

    }
}
