package params

import com.norvivel.tara.data.params.ParamsResponseDto
import zf.f_2

/**
 * Each call returns the whole parameter list; it takes no paging or filter argument.
 */
interface ParamsApi {
    @f_2("settings/api/v1/parameter")
    suspend fun getParams(): List<ParamsResponseDto>
}
