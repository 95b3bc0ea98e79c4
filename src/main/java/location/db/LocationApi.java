/*
 * Declares the remote location calls in suspend style: each takes a Continuation as its last
 * argument and returns Object, so Kotlin code calls them as suspending functions.
 */
package location.db;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.location.CityResponseDto;
import com.norvivel.tara.data.location.ProvinceResponseDto;

import kotlin.coroutines.Continuation;

public interface LocationApi {
    Object getCities(String token, Continuation<? super ApiResponseWrapper<CityResponseDto>> continuation);

    /**
     * Takes a province id and a numeric version instead of a token.
     */
    Object getCitiesWithId(String provinceId, long version, Continuation<? super ApiResponseWrapper<CityResponseDto>> continuation);

    Object getProvinces(String token, Continuation<? super ApiResponseWrapper<ProvinceResponseDto>> continuation);
}
