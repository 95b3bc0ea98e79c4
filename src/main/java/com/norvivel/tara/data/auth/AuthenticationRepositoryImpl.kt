/*
 * Implements UploadService by forwarding each request to the matching ClubService method, wrapped
 * in call(dispatcher) from BaseRepositoryDelegation, so every method returns an
 * ApiResponseWrapper. Uploading uses two endpoints: uploadFile sends a multipart file part
 * together with per-document DocInfo metadata, and uploadFileStep2 sends a list of step bodies.
 * The class keeps no state of its own besides the service and dispatcher.
 */
package com.norvivel.tara.data.auth

import app.api.ClubService
import app.api.UploadService
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody

class AuthenticationRepositoryImpl(
    private val api: ClubService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegation(), UploadService {

    override suspend fun getVideoText(): ApiResponseWrapper<VideoTextDto> = call(dispatcher) {
        api.getVideoText()
    }

    override suspend fun statusesHub(): ApiResponseWrapper<StatusesHubDto> = call(dispatcher) {
        api.getLastStatuses()
    }

    override suspend fun uploadFile(
        channel: String,
        catName: String,
        file: MultipartBody.Part,
        dockInfo: Map<String, DocInfo>,
    ): ApiResponseWrapper<UploadFileResponseDto> = call(dispatcher) {
        // channel, catName, the file part and the dockInfo map are passed to ClubService
        // unchanged.
        api.uploadFile(channel, catName, file, dockInfo)
    }

    override suspend fun uploadFileStep2(steps: List<UploadFileStep2BodyDto>): ApiResponseWrapper<Unit> =
        call(dispatcher) {
            api.uploadFileStep2(steps)
        }

    override suspend fun uploadProfile(dto: UpdateProfileBodyDto): ApiResponseWrapper<Unit> =
        call(dispatcher) {
            api.updateIndividualProfile(dto)
        }

}
