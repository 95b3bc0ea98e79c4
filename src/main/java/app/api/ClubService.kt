/*
 * Declares the Retrofit endpoints for the club backend: a multipart document upload, a list-based
 * upload record post, an individual profile update, and two reads for the latest auth-level
 * statuses and a video text. Every call is a suspend function, so it must run inside a coroutine.
 */
package app.api

import com.norvivel.tara.data.auth.DocInfo
import com.norvivel.tara.data.auth.StatusesHubDto
import com.norvivel.tara.data.auth.UpdateProfileBodyDto
import com.norvivel.tara.data.auth.UploadFileResponseDto
import com.norvivel.tara.data.auth.UploadFileStep2BodyDto
import com.norvivel.tara.data.auth.VideoTextDto
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface ClubService {
    /**
     * The two path values fill the URL segments, and each docInfo entry goes out as its own
     * multipart part named by its map key.
     */
    @Multipart
    @POST("club/ellazo/doc/upload/{chanel}/{catName}")
    suspend fun uploadFile(
        @Path("chanel")chanel:String,
        @Path("catName")catName:String,
        @Part file: MultipartBody.Part,
        @PartMap docInfo: Map<String, DocInfo>
    ): UploadFileResponseDto

    /**
     * The whole list is sent as one JSON array body, and no response body is read.
     */
    @POST("club/api/v1/authLevel/authLevelUpload")
    suspend fun uploadFileStep2(
        @Body uploadFileStep2BodyDto: List<UploadFileStep2BodyDto>
    )

    @PUT("club/ellazo/v1/user-profile/individual/update")
    suspend fun updateIndividualProfile(
        @Body updateProfileBodyDto: UpdateProfileBodyDto
    )

    @GET("club/api/v1/authLevel/lastStatuses")
    suspend fun getLastStatuses(): StatusesHubDto

    @GET("club/api/v1/authLevel/videoText")
    suspend fun getVideoText(): VideoTextDto
}
