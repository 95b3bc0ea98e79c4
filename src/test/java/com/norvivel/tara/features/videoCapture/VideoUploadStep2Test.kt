package com.norvivel.tara.features.videoCapture

import android.app.Application
import android.content.Context
import android.os.Looper
import app.api.UploadService
import app.video.uploadFileStep2
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.norvivel.tara.data.auth.UploadFileStep2BodyDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Step 2 of the video upload: which answers count as done (list cleared, true) and which as failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoUploadStep2Test {
    private fun step2(answer: ApiResponseWrapper<Unit>): Pair<Boolean?, Int> {
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UploadService::class.java)) { _, method, _ ->
            if (method.name == "uploadFileStep2") answer else throw UnsupportedOperationException(method.name)
        } as UploadService
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
        val vm = VideoCaptureViewModel(service, prefs)
        vm.uploadFileStep2BodyList.add(UploadFileStep2BodyDto("video", 7L, "u"))
        runBlocking { vm.uploadFileStep2() }
        shadowOf(Looper.getMainLooper()).idle()
        return vm.uploadFileResult.value to vm.uploadFileStep2BodyList.size
    }

    private fun client(code: Int) = ApiResponseWrapper.Failure(ApiError.ClientFailure(InternalError(Details(code, "x"))))

    @Test
    fun successAndAlreadyDoneCodesClearTheListOtherFailuresKeepIt() {
        assertEquals(true to 0, step2(ApiResponseWrapper.Success(Unit)))
        assertEquals(true to 0, step2(client(850009)))
        assertEquals(false to 1, step2(ApiResponseWrapper.Failure(ApiError.ServerFailure)))
    }
}
