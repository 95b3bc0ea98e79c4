/*
 * Retrofit endpoint for a user's referral dashboard; the mobile number fills both the path segment
 * and the mobile-number header.
 */
package data.referral

import com.norvivel.tara.data.referral.DashBoardReferralDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ReferralApi {

    @GET("referral/api/v1/referral/dashboard/user/{mobileNumber}")
    suspend fun getReferralDashboard(
        @Path("mobileNumber") mobileNumber: String,
        @Header("mobile-number") headerMobileNumber: String
    ): DashBoardReferralDto
}
