package com.norvivel.tara.features.referral

import com.google.gson.JsonParser
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.referral.history.InvitationHistoryFragment
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The referral dashboard (no action of the first commit opens it: opened by graph name from MainActivity). */
@RunWith(RobolectricTestRunner::class)
class ReferralInfoTest : ScreenTest() {
    /** A friend signs in on their own phone with [code] as the referrer's, as the login screen sends it. */
    private fun friendSignsIn(mobile: String, code: String) {
        fun post(path: String, json: String, token: String? = null) = OkHttpClient().newCall(Request.Builder().url(AppBackend.server.baseUrl() + path)
            .apply { if (token != null) header("Authorization", "Bearer $token") }.post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val login = post("club/ellazo/auth/login", """{"principal":"$mobile","deviceInfo":{"deviceId":"friend"},"referrerCode":"$code"}""")
        val otp = AppBackend.server.log().last { it.startsWith("SMS to $mobile") }.substringAfter("code is ").trim()
        post("club/ellazo/auth/login/verify", """{"token":"$otp"}""", JsonParser.parseString(login).asJsonObject["accessToken"].asString)
    }

    /** MainActivity of [mobile] on the dashboard, once the PIN screen's view model has stored the number that the dashboard asks by. */
    private fun dashboard(mobile: String) {
        start(mobile)
        until("the stored number") { activity.getSharedPreferences("AppSharedPreferences", 0).getString("mobile", null) == mobile }
        nav.navigate(R.id.referralInfoFragment)
    }

    /** The dashboard shows the user's code from the server; a friend who signs in with that code counts as one joined, and the count opens the history of it. */
    @Test
    fun aFriendWhoSignsInWithTheShownCodeIsCountedAndListed() {
        dashboard("09121112011")
        val code = screen<ReferralInfoFragment> { it.binding!!.txtReferralInfoCode.text.isNotEmpty() && it.binding!!.txtReferralInfoCount.text.toString() == "0" }
            .binding!!.txtReferralInfoCode.text.toString()
        close()
        friendSignsIn("09121112012", code)
        // The dashboard fetches once per its view model's life: the user comes back to the app.
        dashboard("09121112011")
        val dashboard = screen<ReferralInfoFragment> { it.binding!!.txtReferralInfoCount.text.toString() == "1" }
        dashboard.binding!!.containerReferralInfoCount.tap()
        screen<InvitationHistoryFragment> { (it.binding!!.listReferralHistory.adapter?.itemCount ?: 0) == 1 }
    }
}
