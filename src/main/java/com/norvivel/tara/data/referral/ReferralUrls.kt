/*
 * Holds the referral dashboard endpoint path, with the mobile number as a path placeholder.
 */
package com.norvivel.tara.data.referral

class ReferralUrls {
    companion object {
        const val dashboardReferralUrl = "referral/api/v1/referral/dashboard/user/{mobileNumber}"
    }
}
