/*
 * Declares two Retrofit suspend calls that POST an UploadRequestDto to the same upload path. Each
 * fills channel and catName into the chanel and catName segments and returns the parsed
 * UploadResponseDto.
 */
package app.upload

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import com.norvivel.tara.data.upload.UploadRequestDto
import com.norvivel.tara.data.upload.UploadResponseDto

interface UploadApi {

    @POST("/api/doc/upload/{chanel}/{catName}")
    suspend fun uploadVideoDocument(
        @Path("chanel") channel: String,
        @Path("catName") catName: String,
        @Body uploadRequestDto: UploadRequestDto,
    ): UploadResponseDto

    @POST("/api/doc/upload/{chanel}/{catName}")
    suspend fun uploadDocument(
        @Path("chanel") channel: String,
        @Path("catName") catName: String,
        @Body uploadRequestDto: UploadRequestDto,
    ): UploadResponseDto
}
