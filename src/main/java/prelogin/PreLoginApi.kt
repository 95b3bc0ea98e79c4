/*
 * Retrofit GETs for the pre-login screen: its sections, merchant sliders with products, and tags.
 * Each call suspends and throws on a non-2xx response.
 */
package prelogin

import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse
import com.norvivel.tara.data.merchants.redesign.TagResponse
import com.norvivel.tara.data.preLogin.PreLoginApiUrls
import com.norvivel.tara.data.preLogin.PreLoginResponse
import retrofit2.http.GET

interface PreLoginApi {
    @GET(PreLoginApiUrls.sections)
    suspend fun getSections(): PreLoginResponse

    @GET(PreLoginApiUrls.sliderWithProducts)
    suspend fun getSliderWithProducts(): List<MerchantSliderResponse>

    @GET(PreLoginApiUrls.tags)
    suspend fun getTags(): TagResponse
}
