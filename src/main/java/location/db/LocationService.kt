/*
 * Retrofit turns this interface into HTTP GET calls for the province, city and district lists.
 * Each call sends page, size, sort and query as URL query parameters and suspends until the
 * response body is parsed into its DTO; a non-2xx response throws instead of returning.
 */
package location.db

import com.norvivel.tara.data.location.CityResponseDto
import com.norvivel.tara.data.location.DistrictResponseDto
import com.norvivel.tara.data.location.LocationApiUrls
import com.norvivel.tara.data.location.ProvinceResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationService {
    @GET(LocationApiUrls.provincesUrl)
    suspend fun getProvinces(
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String, @Query("query") query: String
    ): ProvinceResponseDto

    @GET(LocationApiUrls.citiesUrl)
    suspend fun getCities(
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String, @Query("query") query: String
    ): CityResponseDto

    /**
     * Hits the same URL as getCities and sends one extra provinceId query parameter, so callers
     * can ask for the cities of one province.
     */
    @GET(LocationApiUrls.citiesUrl)
    suspend fun getCitiesWithId(
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String, @Query("query") query: String,
        @Query("provinceId") provinceId: Long
    ): CityResponseDto

    @GET(LocationApiUrls.districtsUrl)
    suspend fun getDistricts(
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") sort: String, @Query("query") query: String
    ): DistrictResponseDto
}
