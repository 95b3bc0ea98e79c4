package com.norvivel.tara.features

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norvivel.tara.data.login.DeviceInfoDto
import com.norvivel.tara.data.login.LoginRequestDto
import com.norvivel.tara.data.login.VerifyAuthCodeRequestDto
import com.norvivel.tara.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A user signed in to the stub server by SMS code, and Retrofit services of the app on their token. */
class StubSession(val mobile: String = "09121234567") {
    val server: StubServer = StubServer.start(0)
    private val http = OkHttpClient()
    private val token: String

    init {
        val device = DeviceInfoDto("device-1", "DEVICE_TYPE_ANDROID", null, "896", null)
        val temp = post("club/ellazo/auth/login", LoginRequestDto(device, mobile, null), null)["accessToken"].asString
        val code = server.log().last { it.startsWith("SMS to $mobile") }.substringAfter("code is ").trim()
        token = post("club/ellazo/auth/login/verify", VerifyAuthCodeRequestDto(code), temp)["accessToken"].asString
    }

    private fun post(path: String, body: Any, bearer: String?): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { if (bearer != null) header("Authorization", "Bearer $bearer") }.build()
        return http.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    fun stop() = server.stop()
}

/** The next value the LiveData takes (not the one it holds), running the main looper while the view model's IO work finishes. */
fun <T> LiveData<T>.await(): T? {
    var skip = isInitialized
    var got = false
    var value: T? = null
    val observer = androidx.lifecycle.Observer<T> { if (skip) skip = false else { value = it; got = true } }
    observeForever(observer)
    val end = System.currentTimeMillis() + 30_000
    while (!got && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    removeObserver(observer)
    check(got) { "no value" }
    return value
}
