package com.norvivel.tara.features.login

import android.app.Application
import app.auth.api.AuthService
import app.data.installment.InstallmentApi
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthRepositoryImpl
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthTokenPrefManagerImp
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthenticateInterceptor
import com.norvivel.tara.data.installment.InstallmentRepositoryImpl
import com.norvivel.tara.data.login.LoginRepositoryImpl
import com.norvivel.tara.features.await
import com.norvivel.tara.stubserver.StubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/** Login with a phone number and the code the server texts, through the app's repositories and its auth interceptor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    private val server = StubServer.start(0)
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login-test", 0)
    private val auth = AuthRepositoryImpl(AuthTokenPrefManagerImp(prefs))
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(AuthenticateInterceptor(emptyList(), "Authorization", auth)).build())
        .addConverterFactory(GsonConverterFactory.create()).build()
    // The user-location update after sign-in goes to a profile repository that answers success.
    private val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ ->
        ApiResponseWrapper.Success(Unit)
    } as ProfileRepository
    private val viewModel = LoginViewModel(
        LoginRepositoryImpl(retrofit.create(AuthService::class.java)), auth, profile, prefs,
        InstallmentRepositoryImpl(retrofit.create(InstallmentApi::class.java))
    )

    @After
    fun stop() = server.stop()

    private fun smsCode(mobile: String) = server.log().last { it.startsWith("SMS to $mobile") }.substringAfter("code is ").trim()

    @Test
    fun aWrongCodeIsRefusedAndTheTextedCodeSignsIn() {
        viewModel.login("09121234567", "device-1")
        val temporary = viewModel.loginResult.await()!!.accessToken
        assertEquals(temporary, auth.getAccessToken())

        viewModel.verifyActivationCode("000000", "09121234567")
        assertEquals(false, viewModel.verifyActivationCodeResult.await())

        viewModel.verifyActivationCode(smsCode("09121234567"), "09121234567")
        assertEquals(true, viewModel.verifyActivationCodeResult.await())
        assertNotEquals(temporary, auth.getAccessToken())
        assertEquals("09121234567", prefs.getString("mobile", null))
        assertEquals(true, auth.isAccessTokenAvailable())
    }
}
