/*
 * Sends the view model's queued step-2 upload bodies through its authentication repository and
 * turns the reply into a true or false value posted on the model's upload-result LiveData. A
 * success, or either of two listed client-failure codes, empties the queued list. Every other
 * failure is first reported through the model's postFailure and then posts false, leaving the list
 * as it was.
 */
package app.camera.capture

import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureViewModel

class ChequeUploadCoroutine(
    private val model: ChequePictureViewModel
) {

    /**
     * This suspends for the repository call, so it must be called from a coroutine. postValue may
     * be called from any thread.
     */
    suspend fun upload() {
        when (val response = model.authenticationRepository.uploadFileStep2(model.uploadFileStep2BodyList)) {
            is ApiResponseWrapper.Failure -> {
                (response.apiError as? ApiError.ClientFailure)?.let {
                    // These two server codes count as success: the list is cleared and true is
                    // posted. Any other client code reports the error and posts false.
                    when (it.internalError.data?.code) {
                        850008 -> {
                            model.uploadFileStep2BodyList.clear()
                            model._uploadFileResult.postValue(true)
                        }
                        840083817 -> {
                            model.uploadFileStep2BodyList.clear()
                            model._uploadFileResult.postValue(true)
                        }
                        else -> {
                            model.postFailure(response)
                            model._uploadFileResult.postValue(false)
                        }
                    }
                } ?: run {
                    // Reached when the failure is not a ClientFailure, because the safe cast gives
                    // null. It is reported the same way as an unlisted client code.
                    model.postFailure(response)
                    model._uploadFileResult.postValue(false)
                }
            }
            is ApiResponseWrapper.Success -> {
                model.uploadFileStep2BodyList.clear()
                model._uploadFileResult.postValue(true)
            }
        }
    }
}
