package app.upload

import retrofit2.http.Body as BodyParam
import retrofit2.http.POST as HttpPost
import retrofit2.http.Path as Path2
import com.norvivel.tara.data.upload.UploadRequestDto
import com.norvivel.tara.data.upload.UploadResponseDto

interface UploadApi {

    /**
     * Has the same endpoint, path parameters, body and result as uploadDocument, so the two are
     * interchangeable.
     */
    @HttpPost("/api/doc/upload/{chanel}/{catName}")
    suspend fun uploadDocumentAlt(
        @Path2("chanel") channel: String,
        @Path2("catName") catName: String,
        @BodyParam uploadRequestDto: UploadRequestDto,
    ): UploadResponseDto

    @HttpPost("/api/doc/upload/{chanel}/{catName}")
    suspend fun uploadDocument(
        @Path2("chanel") channel: String,
        @Path2("catName") catName: String,
        @BodyParam uploadRequestDto: UploadRequestDto,
    ): UploadResponseDto
}
