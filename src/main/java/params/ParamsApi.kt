/*
 * Retrofit endpoint that fetches the settings parameter list in one suspending GET.
 */
package params

import com.norvivel.tara.data.params.ParamsResponseDto
import retrofit2.http.GET

interface ParamsApi {
    @GET("settings/api/v1/parameter")
    suspend fun getParams(): List<ParamsResponseDto>
}
