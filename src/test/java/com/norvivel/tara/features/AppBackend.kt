package com.norvivel.tara.features

import com.norvivel.tara.features.auth.nationalCode.NationalCodeViewModel
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import com.norvivel.tara.features.login.LoginViewModel
import com.norvivel.tara.features.videoCapture.VideoCaptureViewModel
import java.io.File
import com.norvivel.tara.stubserver.StubServer
import org.koin.core.context.GlobalContext

/**
 * The stub server as the app's backend: [start] it from a @BeforeClass, before the app and its Koin start, so the
 * app's BASE_URL setting points at it; [signIn] signs a user in as the login screen does.
 */
object AppBackend {
    lateinit var server: StubServer

    fun start(): StubServer = StubServer.start(0).also { server = it; System.setProperty("tara.base.url", it.baseUrl()) }

    fun stop() { server.stop(); System.clearProperty("tara.base.url") }

    /** The app's own LoginViewModel from Koin, with the code that the server texted. */
    fun signIn(mobile: String = "09121234567") {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.login(mobile, "device-1")
        login.loginResult.await()
        val code = server.log().last { it.startsWith("SMS to $mobile") }.substringAfter("code is ").trim()
        login.verifyActivationCode(code, mobile)
        check(login.verifyActivationCodeResult.await() == true) { "sign-in refused" }
    }

    /** Signs [mobile] in and takes it through KYC with the app's own view models (identity, ID card, video), so the server authorizes it. */
    fun authorize(mobile: String, nationalCode: String = "0012345679") {
        signIn(mobile)
        val koin = GlobalContext.get()
        koin.get<NationalCodeViewModel>().run { updateProfile("Sara", "Ahmadi", 631152000000L, nationalCode, 8L, 801L); updateProfileResult.await() }
        val file = { name: String -> File.createTempFile(name, ".bin").apply { writeBytes(name.toByteArray()); deleteOnExit() } }
        koin.get<UploadFileViewModel>().run { uploadFilesImage(file("front"), file("back")); check(uploadFileResult.await() == true) { "ID card refused" } }
        koin.get<VideoCaptureViewModel>().run { uploadFileStep1(file("video"), "VIDEO", "kyc.video", "kyc_video"); check(uploadFileResult.await() == true) { "video refused" } }
        check(server.log().any { it == "KYC review: $mobile is now authorized" }) { "not authorized" }
    }
}
