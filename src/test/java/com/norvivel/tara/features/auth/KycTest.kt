/*
 * Runs the KYC screens inside MainActivity against the stub backend, with Robolectric shadows
 * standing in for the camera, CameraX's provider and video recording. Each test signs in its own
 * mobile number and drives the screens with helpers that tap, spin pickers and advance the main
 * looper. It waits through until on view state or on lines in the server's log. The shadows share
 * state through RecordingFrontCamera's companion: start stores the stop callback that
 * RecordingStop runs, and leavesNoFile makes one recording fail. The helpers need controller and
 * nav set first, which toBirthday or the test itself does.
 */
package com.norvivel.tara.features.auth

import android.Manifest
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.Camera
import com.norvivel.tara.features.auth.takePicture.IdCardPictureFragment
import com.norvivel.tara.features.auth.takePicture.IdCardPreviewFragment
import java.io.ByteArrayOutputStream
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import android.content.Context
import android.net.Uri
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.AudioStats
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import com.google.common.util.concurrent.ListenableFuture
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment
import java.util.concurrent.Executor
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.auth.birthDay.BirthDayFragment
import com.norvivel.tara.features.auth.city.CityFragment
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.auth.flName.FLNameFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.hub.HubViewModel
import com.norvivel.tara.features.auth.nationalCode.NationalCodeFragment
import com.norvivel.tara.features.auth.nationalCode.NationalCodeViewModel
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import java.io.File
import com.norvivel.tara.features.await
import com.norvivel.tara.features.mainActivity.MainActivity
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** KYC from the authorization hub as a new user walks it on the stub server: name, birthday, province and city, national code, the ID card, the video, to authorized. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PictureTakingCamera::class, DeviceCameraProvider::class, RecordingFrontCamera::class, RecordingStop::class],
    instrumentedPackages = ["androidx.camera.lifecycle", "androidx.camera.video"])
class KycTest {
    /**
     * The stub server runs once for the whole class, so its state carries over between tests; each
     * test therefore uses a mobile number of its own.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var nav: NavController

    /**
     * leavesNoFile lives in a companion and outlives a test, so it is reset before the activity is
     * taken down through its lifecycle.
     */
    @After
    fun close() { RecordingFrontCamera.leavesNoFile = false; controller.pause().stop().destroy() }

    /**
     * Advances the main looper's clock by ms and runs everything due by then; with 0 it runs only
     * what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls check, moving the looper 20 ms and sleeping 10 ms of real time each round so work on
     * other threads, such as network replies, can land. The limit is wall-clock time, so the
     * default gives up after about 30 seconds and fails with the current destination's label.
     */
    private fun until(what: String, limit: Long = 30_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + limit
        while (!check()) {
            assertTrue("$what: on ${nav.currentDestination?.label}", System.currentTimeMillis() < end)
            idle(20); Thread.sleep(10)
        }
    }

    /**
     * Returns the activity's top-level fragments plus the nav host's children. The !! throws while
     * no primary navigation fragment is set.
     */
    private fun fragments() = controller.get().supportFragmentManager.let { it.fragments + it.primaryNavigationFragment!!.childFragmentManager.fragments }

    private inline fun <reified T : Fragment> screen(): T {
        // Waits for a fragment of type T whose view exists, then returns the last such fragment in
        // the managers' lists. This is how a screen met twice in a flow, such as the hub, is
        // found.
        until(T::class.java.simpleName) { fragments().any { it is T && it.view != null } }
        return fragments().filterIsInstance<T>().last()
    }

    /** A tap as a user makes it: only on a view that is shown and enabled. */
    private fun tap(view: View) {
        assertTrue("$view can't be tapped", view.isShown && view.isEnabled)
        // idle() then runs the work the click posted for the current moment.
        view.performClick(); idle()
    }

    private fun pick(list: RecyclerView, search: SearchView, query: String) {
        val adapter = list.adapter as ListAdapter<*, *>
        // The list must have loaded before the query is typed, and the query must narrow it to
        // exactly one row.
        until("list") { adapter.itemCount > 0 }
        search.queryInput.setText(query)
        until("search") { adapter.itemCount == 1 }
        // A RecyclerView creates view holders only in a layout pass, so the list is measured and
        // laid out at 1000 by 1000 pixels before row 0 is looked up.
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec); list.layout(0, 0, 1000, 1000)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Gives the work posted after the pick 100 ms of looper time.
        idle(100)
    }

    private fun spin(picker: NumberPicker, value: Int) {
        // NumberPicker's value setter does not notify listeners, so the listener is called with
        // the old and new value, as a user's scroll would call it.
        val old = picker.value
        picker.value = value
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
    }

    /** From home to the hub, Start, and the name step: the birthday step that follows. */
    private fun toBirthday(mobile: String, first: String, last: String): BirthDayFragment {
        AppBackend.signIn(mobile)
        // Permissions are granted before the activity is built, so its startup already finds them
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", Manifest.permission.POST_NOTIFICATIONS)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        nav = controller.get().findNavController(R.id.navHostFragment)
        // The splash gets a longer wait, 60 seconds, than the other steps.
        until("splash", 60_000) { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.action_home_to_authorization_hub)
        val hub = screen<AuthorizationHubFragment>()
        // Start is tapped only once the hub's image is set, which is taken as the sign that its
        // statuses have loaded.
        until("statuses") { hub.binding!!.imgHub.drawable != null }
        tap(hub.binding!!.btnStart)

        val name = screen<FLNameFragment>()
        name.binding!!.etFirstName.setText(first)
        name.binding!!.etLastName.setText(last)
        tap(name.binding!!.btnContinue)
        return screen<BirthDayFragment>()
    }

    /** Fars and Shiraz picked on the address step, then the national code, which the server checks against the mobile number. */
    private fun addressAndNationalCode(mobile: String, code: String) {
        val address = screen<ProvinceCityHubFragment>()
        // Continue starts disabled; tap later asserts that it is enabled, so picking both a
        // province and a city must enable it.
        assertFalse("Continue with nothing picked", address.binding!!.btnContinue.isEnabled)
        tap(address.binding!!.actionProvince)
        // Each query has to narrow its list to one row: Fa to Fars and Shi to Shiraz, as the next
        // assertion checks.
        screen<ProvinceFragment>().binding.let { pick(it.rvCity, it.searchView, "Fa") }
        tap(address.binding!!.actionCity)
        screen<CityFragment>().binding.let { pick(it.rvCity!!, it.searchView, "Shi") }
        assertEquals("Fars" to "Shiraz", address.binding!!.etProvince.text to address.binding!!.etCity.text)
        tap(address.binding!!.btnContinue)

        // Ten digits go on by themselves.
        screen<NationalCodeFragment>().binding!!.etNationalCode.setText(code)
        // There is no button to wait on, so the step ends when the server logs that this national
        // code was checked against the mobile number.
        until("shahkar") { AppBackend.server.log().contains("shahkar: $mobile matches national code $code") }
    }

    @Test
    fun aNewUsersIdentityIdCardAndVideoFromTheHubAuthorizeTheUser() {
        val birthday = toBirthday("09120000001", "سارا", "احمدی")
        val picker = birthday.binding!!.datePicker
        spin(picker.findViewById(R.id.yearNumberPicker), 1370)
        // The picker's month 5 is 1-based, while the profile check reads the zero-based
        // Calendar.MONTH, so it expects 4.
        spin(picker.findViewById(R.id.monthNumberPicker), 5)
        spin(picker.findViewById(R.id.dayNumberPicker), 12)
        tap(birthday.binding!!.imgForward)
        addressAndNationalCode("09120000001", "0012345679")
        val back = screen<AuthorizationHubFragment>()
        // The profile is read back from the server through the hub's view model taken from Koin,
        // apart from anything the screens show.
        val profile = GlobalContext.get().get<HubViewModel>().run { getUserProfileInfo(); userProfileInfoResult.await()!!.profile!! }
        assertEquals(listOf("سارا", "احمدی", "0012345679"), listOf(profile.name, profile.family, profile.nationalCode))
        assertEquals(listOf(1370, 4, 12), PersianCalendar(profile.birthDate!!).run { listOf(year, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)) })

        // With the identity confirmed, Start leads to the ID card's camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Start is tapped only when it is enabled and no longer loading.
        until("statuses") { back.binding!!.btnStart.isEnabled && !back.binding!!.btnStart.loading }
        tap(back.binding!!.btnStart)
        val camera = screen<IdCardPictureFragment>()
        // The device makes the preview's surface; its camera takes the pictures (PictureTakingCamera).
        val surface = shadowOf(camera.binding!!.cameraPreviewSurface).fakeSurfaceHolder
        // Robolectric's SurfaceView has only a fake holder, so its created and changed callbacks
        // are fired by hand, at 320 by 470, to let the screen start its preview.
        surface.callbacks.forEach { it.surfaceCreated(surface) }
        surface.emitSurfaceChanged(PixelFormat.RGBA_8888, 320, 470)
        // The first shot is one side of the card. Four seconds of looper time pass before the
        // second shot, after which the preview screen opens.
        tap(camera.binding!!.imgTakePicture)
        idle(4000)
        tap(camera.binding!!.imgTakePicture)
        val preview = screen<IdCardPreviewFragment>()
        until("both sides cropped") { preview.binding!!.btnOk.isShown }
        tap(preview.binding!!.btnOk)
        // Confirming uploads both sides and returns to the hub, where the status is fetched again.
        until("uploaded") { nav.currentDestination?.id == R.id.authorizationHubFragment }
        assertEquals("ID_CARD_UPLOADED", GlobalContext.get().get<HubViewModel>().run { statusHub(); statusesHubResult.await()!!.current })
        // Audio permission is needed by the recording step that Start now opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val hubAgain = screen<AuthorizationHubFragment>()
        until("statuses") { !hubAgain.binding!!.btnStart.loading }
        tap(hubAgain.binding!!.btnStart)
        // The video: the server's text to read, a recording by the front camera (RecordingFrontCamera), played back, then sent.
        val video = screen<VideoCaptureFragment>()
        until("text to read") { video.binding!!.videoText.text.contains("request a Tara account") }
        tap(video.binding!!.captureButton)
        // The Start event that sets recordingState is posted by RecordingFrontCamera.start.
        until("recording") { video.recordingState is VideoRecordEvent.Start }
        // 600 ms of looper time pass before the next tap on the capture button, past the 500 ms in
        // which the button takes no tap.
        idle(600)
        // Stopping goes through RecordingStop to the stored stop callback, whose Finalize carries
        // the written file; the play control then shows.
        tap(video.binding!!.captureButton)
        until("recorded") { video.binding!!.videoController.isShown }
        val player = shadowOf(video.binding!!.videoViewer).fakeSurfaceHolder
        // The video view's surface is created by hand so the player can prepare the file that
        // start registered with ShadowMediaPlayer.
        player.callbacks.forEach { it.surfaceCreated(player) }
        tap(video.binding!!.videoController)
        until("playing") { video.binding!!.videoViewer.isPlaying }
        idle(600)
        // A third tap on the same button, now that the video has been played, sends it.
        tap(video.binding!!.captureButton)
        until("authorized") { AppBackend.server.log().contains("KYC review: 09120000001 is now authorized") }
        until("back at the hub") { nav.currentDestination?.id == R.id.authorizationHubFragment }
        // After the log shows authorization, the status read through the hub's view model must be
        // CONFIRMED.
        assertEquals("CONFIRMED", GlobalContext.get().get<HubViewModel>().run { statusHub(); statusesHubResult.await()!!.current })
    }

    /** A recording that ends without its file (the front camera's ERROR_NO_VALID_DATA): the screen is back at record, not offering a missing video, and the next recording is sent. */
    @Test
    fun aRecordingThatLeftNoFileIsRecordedAgain() {
        AppBackend.signIn("09120000003")
        // The identity and the ID card are set up through the view models instead of the screens,
        // so Start on the hub leads straight to the video step.
        GlobalContext.get().get<NationalCodeViewModel>().run { updateProfile("Sara", "Ahmadi", 631152000000L, "0034567895", 8L, 801L); updateProfileResult.await() }
        // Each side's file holds only the bytes of its own name and is deleted when the JVM exits.
        val card = { side: String -> File.createTempFile(side, ".jpg").apply { writeBytes(side.toByteArray()); deleteOnExit() } }
        GlobalContext.get().get<UploadFileViewModel>().run { uploadFilesImage(card("front"), card("back")); assertEquals(true, uploadFileResult.await()) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        nav = controller.get().findNavController(R.id.navHostFragment)
        until("splash", 60_000) { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.action_home_to_authorization_hub)
        val hub = screen<AuthorizationHubFragment>()
        until("statuses") { hub.binding!!.imgHub.drawable != null && !hub.binding!!.btnStart.loading }
        tap(hub.binding!!.btnStart)
        val video = screen<VideoCaptureFragment>()
        until("text to read") { video.binding!!.videoText.text.contains("request a Tara account") }
        idle(600) // the text read: the button takes no tap in its first 500 ms of the device's clock
        // Only the next recording finalizes with ERROR_NO_VALID_DATA, because start reads and
        // clears this flag.
        RecordingFrontCamera.leavesNoFile = true
        tap(video.binding!!.captureButton)
        until("recording") { video.recordingState is VideoRecordEvent.Start }
        idle(600)
        tap(video.binding!!.captureButton)
        // Checked right after the stop tap: the failed Finalize must leave the play control
        // hidden.
        assertFalse("a missing video offered to play", video.binding!!.videoController.isShown)
        idle(600)
        // The button is back at record, so this tap starts a second recording, and that one leaves
        // its file.
        tap(video.binding!!.captureButton)
        until("recording again") { video.recordingState is VideoRecordEvent.Start }
        idle(600)
        tap(video.binding!!.captureButton)
        until("recorded") { video.binding!!.videoController.isShown }
        idle(600)
        // Once the play control shows, the next tap sends the video, as in the full flow.
        tap(video.binding!!.captureButton)
        until("authorized") { AppBackend.server.log().contains("KYC review: 09120000003 is now authorized") }
    }

    /** A year picked by mistake and then corrected on the birthday step: the corrected day is the one the server gets. */
    @Test
    fun aCorrectedBirthdayIsTheOneSent() {
        val birthday = toBirthday("09120000002", "علی", "رضایی")
        val picker = birthday.binding!!.datePicker
        // The year is first set to five years before the current Persian year and then corrected
        // to 1370. The final assertion shows that the later pick replaced the earlier one.
        spin(picker.findViewById(R.id.yearNumberPicker), PersianCalendar().persianYear - 5)
        spin(picker.findViewById(R.id.yearNumberPicker), 1370)
        spin(picker.findViewById(R.id.monthNumberPicker), 5)
        spin(picker.findViewById(R.id.dayNumberPicker), 12)
        tap(birthday.binding!!.imgForward)
        addressAndNationalCode("09120000002", "0023456787")
        val profile = GlobalContext.get().get<HubViewModel>().run { getUserProfileInfo(); userProfileInfoResult.await()!!.profile!! }
        assertEquals(listOf(1370, 4, 12), PersianCalendar(profile.birthDate!!).run { listOf(year, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)) })
    }
}

/**
 * Calls a static method by reflection. Each pair gives a parameter's declared class and its value,
 * so non-public factories are resolved by declared type and null can be passed.
 */
private fun <T> hidden(type: Class<*>, name: String, vararg args: Pair<Class<*>, Any?>): T =
    ReflectionHelpers.callStaticMethod(type, name, *args.map { ClassParameter.from(it.first as Class<Any?>, it.second) }.toTypedArray())

/** Stands in for CameraX's provider on the device: Robolectric has no camera service, so the front camera's binding fails, as the screen allows. */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class DeviceCameraProvider {
    // Returns an already completed future holding a provider built through its non-public
    // constructor, made accessible and given null for its LifecycleCameraProviderImpl argument.
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(
        ProcessCameraProvider::class.java.getDeclaredConstructor(Class.forName("androidx.camera.lifecycle.LifecycleCameraProviderImpl"))
            .apply { isAccessible = true }.newInstance(null))
}

/** Stands in for the device's front camera and microphone: a recording writes a short file and reports Start; its stop reports Finalize with the file, or once [leavesNoFile] is set, one recording's Finalize with ERROR_NO_VALID_DATA and no file. */
@Implements(PendingRecording::class, isInAndroidSdk = false)
class RecordingFrontCamera {
    /**
     * The real PendingRecording this shadow handles; its outputOptions and recorder fields are
     * read by reflection.
     */
    @RealObject lateinit var pending: PendingRecording

    @Implementation
    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        // Only file outputs are handled; any other kind of OutputOptions fails this cast.
        val options = ReflectionHelpers.getField<OutputOptions>(pending, "outputOptions") as FileOutputOptions
        // Writes 4096 bytes, matching the byte count given in the stats below.
        options.file.writeBytes(ByteArray(4096) { it.toByte() })
        val uri = Uri.fromFile(options.file)
        // The registered media info lets a ShadowMediaPlayer prepare this file: 15,000 ms long
        // with no preparation delay, which agrees with the 15,000,000,000 ns recorded duration in
        // the stats.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.toString()), ShadowMediaPlayer.MediaInfo(15_000, 0))
        val stats = hidden<RecordingStats>(RecordingStats::class.java, "of", Long::class.java to 15_000_000_000L, Long::class.java to 4096L,
            AudioStats::class.java to hidden<AudioStats>(AudioStats::class.java, "of", Int::class.java to AudioStats.AUDIO_STATE_ACTIVE, Throwable::class.java to null, Double::class.java to 0.0, Long::class.java to 0L))
        // The flag is read and cleared at once, so setting it affects exactly one recording.
        val noFile = leavesNoFile.also { leavesNoFile = false }
        // The stored callback is what RecordingStop runs. When run, it posts Finalize on the
        // caller's executor: with the error code and an empty Uri if this recording was marked,
        // otherwise with the file's Uri.
        stop = { executor.execute { listener.accept(if (noFile) hidden(VideoRecordEvent::class.java, "finalizeWithError", OutputOptions::class.java to options, RecordingStats::class.java to stats,
            OutputResults::class.java to hidden<OutputResults>(OutputResults::class.java, "of", Uri::class.java to Uri.EMPTY), Int::class.java to VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA, Throwable::class.java to null)
            else hidden(VideoRecordEvent::class.java, "finalize", OutputOptions::class.java to options, RecordingStats::class.java to stats,
            OutputResults::class.java to hidden<OutputResults>(OutputResults::class.java, "of", Uri::class.java to uri))) } }
        // The Start event also goes through the given executor rather than straight to the
        // listener.
        executor.execute { listener.accept(hidden(VideoRecordEvent::class.java, "start", OutputOptions::class.java to options, RecordingStats::class.java to stats)) }
        // Builds the returned Recording through its non-public constructor, with the pending
        // recording's recorder and an id of 1.
        return ReflectionHelpers.callConstructor(Recording::class.java, ClassParameter.from(Recorder::class.java, ReflectionHelpers.getField(pending, "recorder")), ClassParameter.from(Long::class.java, 1L),
            ClassParameter.from(OutputOptions::class.java, options), ClassParameter.from(Boolean::class.java, false), ClassParameter.from(Boolean::class.java, false))
    }

    /**
     * Static state shared by the shadows: stop holds the callback of the most recently started
     * recording and does nothing before the first start.
     */
    companion object { var stop: () -> Unit = {}; var leavesNoFile = false }
}

@Implements(Recording::class, isInAndroidSdk = false)
class RecordingStop {
    /**
     * Any Recording's stop runs the stored callback, so it finalizes the most recently started
     * recording.
     */
    @Implementation
    fun stop() = RecordingFrontCamera.stop()
}

/** Stands in for the device's camera: Robolectric's camera takes empty pictures, this one a JPEG of a blank card. */
@Implements(Camera::class)
class PictureTakingCamera : ShadowCamera() {
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shutter?.onShutter()
        jpeg?.onPictureTaken(picture.toByteArray(), null)
    }
}
