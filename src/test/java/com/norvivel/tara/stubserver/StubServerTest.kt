/*
 * Runs the app's network calls against a stub server that each test instance starts for itself and
 * stops after its test. Login takes two posts: the first returns a temporary token, and the second
 * sends the code the server wrote to its log and returns the access token that later calls carry
 * as a Bearer header. post sends raw JSON and gives back the status and body, while api builds a
 * Retrofit client for one of the app's interfaces, adding the token with an interceptor. JUnit
 * creates a new instance for each test, so no server is shared between tests.
 */
package com.norvivel.tara.stubserver

import app.api.merchant.MerchantAcceptorApi
import app.network.directdebit.DirectDebitApi2
import app.session.api.SessionApi
import com.google.gson.Gson
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.norvivel.tara.appUtilities.util.location.GeoHashUtils
import com.norvivel.tara.data.merchants.redesign.dynamic.AcceptorContentQueryBuilder
import com.norvivel.tara.data.login.DeviceInfoDto
import com.norvivel.tara.data.login.LoginRequestDto
import com.norvivel.tara.data.login.LoginResponseDto
import com.norvivel.tara.data.login.VerifyAuthCodeRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeResponseDto
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's jobs against the stub server. The app's AuthService does not compile yet (build/keep-out.txt), so login
 * and verification go through OkHttp with the app's DTOs; the rest goes through the app's Retrofit interfaces.
 */
class StubServerTest {
    /**
     * Started with 0 as the port, so every URL is built from baseUrl() and not from a fixed port.
     */
    private val server = StubServer.start(0)
    private val gson = Gson()
    private val http = OkHttpClient()
    private val mobile = "09121234567"

    @After
    fun stop() = server.stop()

    /**
     * Returns the status and body text; the body is read inside use, so the response is closed. A
     * null body is sent as the JSON text null.
     */
    private fun post(path: String, body: Any?, token: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .build()
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    /**
     * The code is taken from the last SMS line logged for this mobile; last throws if none was
     * logged.
     */
    private fun smsCode() = server.log().last { it.startsWith("SMS to $mobile") }.substringAfter("code is ").trim()

    private fun sessionApi(token: String) = api(token, SessionApi::class.java)

    /**
     * Builds a new client on each call; the interceptor sets the Authorization header on every
     * request the interface makes.
     */
    private fun <T> api(token: String, type: Class<T>): T = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(type)

    private fun login(): String {
        val device = DeviceInfoDto("device-1", "DEVICE_TYPE_ANDROID", null, "896", null)
        // The temporary token from the first post authorizes only the verification that follows.
        val temp = gson.fromJson(post("club/ellazo/auth/login", LoginRequestDto(device, mobile, null)).second, LoginResponseDto::class.java).accessToken!!
        return gson.fromJson(post("club/ellazo/auth/login/verify", VerifyAuthCodeRequestDto(smsCode()), temp).second, VerifyAuthCodeResponseDto::class.java).accessToken
    }

    @Test
    fun newUserLogsInWithTheLoggedOtpAndSeesTheSession() = runBlocking {
        val device = DeviceInfoDto("device-1", "DEVICE_TYPE_ANDROID", null, "896", null)
        val (loginCode, loginBody) = post("club/ellazo/auth/login", LoginRequestDto(device, mobile, null))
        assertEquals(200, loginCode)
        val temp = gson.fromJson(loginBody, LoginResponseDto::class.java).accessToken!!

        // A wrong code gives 400 with an InternalError body, and the temporary token still works
        // for the next try.
        val (wrongCode, wrongBody) = post("club/ellazo/auth/login/verify", VerifyAuthCodeRequestDto("000000"), temp)
        assertEquals(400, wrongCode)
        assertEquals("The code is wrong", gson.fromJson(wrongBody, InternalError::class.java).message)

        val (okCode, okBody) = post("club/ellazo/auth/login/verify", VerifyAuthCodeRequestDto(smsCode()), temp)
        assertEquals(200, okCode)
        val tokens = gson.fromJson(okBody, VerifyAuthCodeResponseDto::class.java)

        // The new login's session is the only one for this mobile and is marked as the current
        // one.
        val sessions = sessionApi(tokens.accessToken).getAllActiveSessions(mobile)
        assertEquals(1, sessions.size)
        assertEquals("device-1", sessions[0].deviceNo)
        assertEquals(true, sessions[0].currentSession)

        sessionApi(tokens.accessToken).deactivateSession(sessions[0].sessionId!!)
        // After deactivation the same token gets 401, which Retrofit throws as HttpException.
        val refused = runCatching { sessionApi(tokens.accessToken).getAllActiveSessions(mobile) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun anUnknownRefreshTokenGetsTheBodyThatEndsTheSession() {
        val (code, body) = post("club/ellazo/auth/refresh", mapOf("token" to "nope", "deviceNo" to "d", "NotificationToken" to "n"))
        assertEquals(400, code)
        // The body is a JSON string, hence the quote at the start.
        assertTrue(body.startsWith("\"Invalid refresh token:"))
    }

    @Test
    fun aDirectDebitPermissionIsActiveOnlyOnceTheBankPageIsConfirmed() = runBlocking {
        val api = api(login(), DirectDebitApi2::class.java)
        val redirect = api.tokenBankRedirect("012", 12, 50_000_000L)
        // Asking for the bank redirect lists no permission until its page is confirmed.
        assertEquals(0, api.getTokenList().verifyRequestResponseList.size)

        // Fetching the redirect URL stands in for confirming on the bank page; the response is
        // closed unread.
        http.newCall(Request.Builder().url(redirect.redirectUrl).build()).execute().close()
        val tokens = api.getTokenList().verifyRequestResponseList
        assertEquals(1, tokens.size)
        // The amount asked for, 50,000,000, comes back as text.
        assertEquals("50000000", tokens[0].amount)
    }

    @Test
    fun theNearestMerchantBlockReadsTheKilometresTheAppSendsAndItsPageCount() = runBlocking {
        val api = api(login(), MerchantAcceptorApi::class.java)
        val block = api.getAcceptorDynamicBlocks().items!!.first { it.providerType == "NEAREST_MERCHANT" }
        // One geohash is passed as both positions in the query.
        val here = GeoHashUtils.encode(35.6997, 51.3380)
        // The query is built the way the app builds it from the server's block; the !! fails the
        // test if the builder returns null.
        val page = api.getNearestMerchantContents("NEAREST_MERCHANT", AcceptorContentQueryBuilder.build(block, 1L, here, here, 2)!!)
        assertTrue(page.items!!.isNotEmpty())
        assertEquals(1, page.totalPage)
    }
}
