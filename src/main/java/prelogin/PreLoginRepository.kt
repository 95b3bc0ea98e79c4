/*
 * Pre-login data behind ApiResponseWrapper, so callers branch on Success or Failure instead of
 * catching exceptions.
 */
package prelogin

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse
import com.norvivel.tara.data.merchants.redesign.TagResponse
import com.norvivel.tara.data.preLogin.PreLoginResponse

interface PreLoginRepository {
    suspend fun getSections(): ApiResponseWrapper<PreLoginResponse>
    suspend fun getSliderWithProducts(): ApiResponseWrapper<List<MerchantSliderResponse>>
    suspend fun getTags(): ApiResponseWrapper<TagResponse>
}
