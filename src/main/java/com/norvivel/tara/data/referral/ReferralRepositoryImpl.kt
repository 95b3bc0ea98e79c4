/*
 * Fetches referral dashboard data and referral banners, each inside the inherited call helper with
 * Dispatchers.IO. For the dashboard, each user-action reward's createdAt string is trimmed to
 * millisecond precision and parsed as a local date and minute. It is then converted through
 * PersianCalendar and rebuilt as a display string. Every other field passes through unchanged via
 * copy.
 */
package com.norvivel.tara.data.referral

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.data.banner.BannerResponse

import api.banner.BannerApi

import data.referral.DashboardReferralService
import data.referral.ReferralApi

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers

class ReferralRepositoryImpl(
    private val referralApi: ReferralApi,
    private val bannerApi: BannerApi
) : BaseRepositoryDelegation(), DashboardReferralService {

    /**
     * Both parameters of getReferralDashboard receive the same mobile number.
     */
    override suspend fun getDashBoardReferralData(mobileNumber: String): ApiResponseWrapper<DashBoardReferralDto> {
        return call(Dispatchers.IO) {
            val dashBoardReferralDto =
                referralApi.getReferralDashboard(mobileNumber, mobileNumber)

            // Reformat each reward's timestamp as a Persian date followed by the local time
            val processedRewards = dashBoardReferralDto.userActionRewards?.map { reward ->
                val updatedCreatedAt = reward.createdAt?.let { createdAt ->
                    if (createdAt.isNotBlank()) {
                        // Keeps only the first three fractional-second digits, so .123456 becomes
                        // .123, and only the first match is replaced.
                        val microsecondRegex = Regex("\\.(\\d{3})\\d*")
                        val truncatedTimestamp =
                            createdAt.replaceFirst(microsecondRegex, ".$1")

                        // The pattern stops at minutes and parse ignores trailing text, so seconds
                        // are dropped. The time is read in the device's default time zone, and a
                        // string that does not match throws ParseException.
                        val inputFormat =
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm",
                                java.util.Locale.ENGLISH
                            )
                        val date = inputFormat.parse(truncatedTimestamp)

                        if (date != null) {
                            val persianDate: Calendar = PersianCalendar()
                            persianDate.time = date
                            // Calendar.MONTH is zero-based, hence the +1, and no part is
                            // zero-padded.
                            val persianDateString =
                                "${persianDate.get(Calendar.YEAR)}/${persianDate.get(
                                    Calendar.MONTH
                                ) + 1}/${persianDate.get(Calendar.DAY_OF_MONTH)}"

                            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                            val timeString = timeFormat.format(date)

                            persianDateString + " - " + timeString
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                }

                reward.copy(createdAt = updatedCreatedAt)
            }

            // A null userActionRewards list stays null. A null createdAt stays null, while a blank
            // one becomes an empty string.
            dashBoardReferralDto.copy(userActionRewards = processedRewards)
        }
    }

    override suspend fun getDashboardReferral(): ApiResponseWrapper<BannerResponse> {
        return call(Dispatchers.IO) {
            bannerApi.getPaymentBanners("REFERRAL")
        }
    }
}
