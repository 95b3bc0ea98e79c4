/*
 * Sends upload requests to UploadApi through BaseRepositoryDelegation's call and returns each
 * result wrapped in ApiResponseWrapper. Images and videos go to separate API methods that share
 * one channel but use different category constants.
 */
package com.norvivel.tara.data.upload

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.upload.TariffRepository
import app.upload.UploadApi

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced by passing another one.
 */
class UploadRepositoryImpl(
    private val api: UploadApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    BaseRepositoryDelegation(), TariffRepository {
    /**
     * The dispatcher is handed to the inherited call, which wraps the API result; the image
     * category constant selects the upload target.
     */
    suspend fun uploadImage(dto: UploadRequestDto): ApiResponseWrapper<UploadResponseDto> =
        call(dispatcher) {
            api.uploadDocument(
                channel = UploadApiUrls.channel,
                catName = UploadApiUrls.imagePath,
                uploadRequestDto = dto
            )
        }

    /**
     * This is the same as uploadImage except for the API method and the video category constant.
     */
    suspend fun uploadVideo(dto: UploadRequestDto): ApiResponseWrapper<UploadResponseDto> =
        call(dispatcher) {
            api.uploadVideoDocument(
                channel = UploadApiUrls.channel,
                catName = UploadApiUrls.videoPath,
                uploadRequestDto = dto
            )
        }
}
