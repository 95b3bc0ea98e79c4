/*
 * Pairs a multipart file part with the DocInfo describing it.
 */
package com.norvivel.tara.data.upload

import androidx.annotation.Keep
import okhttp3.MultipartBody

@Keep
data class UploadRequestDto(
    val file: MultipartBody.Part,
    val docInfo: DocInfo
)
