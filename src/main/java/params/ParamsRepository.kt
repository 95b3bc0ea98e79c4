/*
 * Fetches the params list, wrapped so a failure comes back as a Failure value.
 */
package params

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.params.ParamsResponseDto

interface ParamsRepository {
    suspend fun getParams(): ApiResponseWrapper<List<ParamsResponseDto>>
}
