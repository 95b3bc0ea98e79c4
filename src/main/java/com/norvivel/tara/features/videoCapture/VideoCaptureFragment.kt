/*
 * Records a short front-camera video with CameraX, plays it back, then compresses it into the
 * public Downloads folder. Once configureUI binds the camera, one capture button moves through
 * recordingState: a tap with no state starts a recording, a tap during Start stops it, and a tap
 * after Finalize runs uploadFile. captureListener turns recorder events into updateUiState calls,
 * and the FINALIZED state starts a RecordingTimer kept in cdt, which the delete button, the timer
 * itself and onDestroyView cancel. The view model supplies the on-screen text and an upload result
 * that either leaves the screen or re-enables the capture button.
 */
package com.norvivel.tara.features.videoCapture

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ContentUris
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.norvivel.tara.appUtilities.base.BaseFragment as BaseBindingFragment
import app.video.RecordingTimeRefs as CompressListener
import app.video.VideoCompletionListener
import app.video.VideoPreparedListener
import app.ui.callbacks4.ClickDispatcher
import com.dalvolin.videocompressor.VideoCompressTask
import com.norvivel.tara.databinding.FragmentCaptureVideoBinding
import com.norvivel.tara.production.R
import app.payment.PaymentLauncher
import kotlinx.coroutines.launch
import com.norvivel.tara.appUtilities.util.SafeClickListener
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2 as KeyboardUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class VideoCaptureFragment :
    BaseBindingFragment<VideoCaptureViewModel, FragmentCaptureVideoBinding>(
        FragmentCaptureVideoBinding::inflate
    ) {

    enum class UiState {
        IDLE,
        RECORDING,
        FINALIZED,
        UPLOADED
    }

    /**
     * Holds the RecordingTimer started by the FINALIZED state; it is replaced each time that state
     * is entered.
     */
    internal var cdt: CountDownTimer? = null

    /**
     * Lazy because requireContext needs an attached fragment; recorder events are delivered on
     * this main-thread executor, so captureListener may touch views directly.
     */
    val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    /**
     * Assigned only by a Finalize event that left a file; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoUri: Uri

    /**
     * Assigned in bindCaptureUseCase after the camera provider is ready, so a recording started
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var videoCapture: VideoCapture<Recorder>

    // Tracks the recording state and keeps the finished video's Uri
    val captureListener = Consumer<VideoRecordEvent> { event ->
        when (event) {
            is VideoRecordEvent.Start -> {
                // Keeping the Start event makes the next capture tap stop this recording.
                recordingState = event
                updateUiState(UiState.RECORDING)
            }

            is VideoRecordEvent.Finalize -> {
                // A recording that failed without writing its file goes back to recording anew;
                // one whose error still left the file (the camera closed, storage or a limit
                // reached) keeps it to play back and send.
                if (event.hasError() && event.outputResults.outputUri == Uri.EMPTY) {
                    // With the state cleared, the next capture tap starts a fresh recording.
                    recordingState = null
                    updateUiState(UiState.IDLE)
                    return@Consumer
                }
                recordingState = event
                viewLifecycleOwner.lifecycleScope.launch {
                    // lifecycleScope runs on Dispatchers.Main.immediate and this listener already
                    // runs on the main thread, so the assignment finishes before the FINALIZED
                    // update below reads videoUri.
                    videoUri = event.outputResults.outputUri
                }
                updateUiState(UiState.FINALIZED)
            }
        }
    }

    /**
     * The handle returned by start; cleared once stop is called so a repeated tap finds nothing to
     * stop.
     */
    var currentRecording: Recording? = null
    /**
     * Null until the first Start event, and again once a recording is deleted or fails without a
     * file; it keeps the Finalize event after a recording ends.
     */
    var recordingState: VideoRecordEvent? = null

    var outputFile: File? = null

    /**
     * When true, startRecording records audio as well, which needs the record-audio permission.
     */
    var audioEnabled = true

    override fun configureObservers() {
        viewModel.videoTextResult.observe(viewLifecycleOwner) { textDto ->
            binding?.videoTitle?.text = textDto?.titleText
            binding?.videoText?.text = textDto?.videoText
        }

        viewModel.uploadFileResult.observe(viewLifecycleOwner) { result ->
            if (result) {
                updateUiState(UiState.UPLOADED)
                activity?.onBackPressed()
            } else
                binding?.captureButton?.isEnabled = true
        }
    }

    override fun configureUI() {
        // Step 6 marks the recording step; FINALIZED moves the stepper to 7 and IDLE back to 6.
        binding?.authStepperView?.activeInactiveStep(6)
        KeyboardUtils.hideKeyboard(this)
        viewModel.setLoading(true)
        viewModel.getVideoText()
        viewLifecycleOwner.lifecycleScope.launch {
            // Run in a coroutine because binding suspends until the camera provider is available.
            bindCaptureUseCase()
        }
        binding?.apply {
            videoViewer.apply {
                setMediaController(null)
                setOnCompletionListener(
                    VideoCompletionListener(this@VideoCaptureFragment)
                )
                setOnPreparedListener(VideoPreparedListener())
            }
            // An empty listener still makes the view clickable, so taps on it are consumed and do
            // not reach views beneath.
            viewFinderBackground.setOnClickListener {
            }
            captureButton.setOnClickListener(SafeClickListener(500) {

                when (recordingState) {
                    null -> {
                        reportBooleanEvent("profile_profile_step3_verificationVideo_record_video_button" )
                        startRecording()
                    }

                    is VideoRecordEvent.Start -> {
                        // Stopping does not change recordingState; the Finalize event that follows
                        // in captureListener does.
                        currentRecording?.let { recording ->
                            if (recordingState !is VideoRecordEvent.Finalize) {
                                reportBooleanEvent("profile_profile_step3_verificationVideo_stop_video_record_button")
                                recording.stop()
                                currentRecording = null
                            }
                        }
                    }

                    is VideoRecordEvent.Finalize -> {
                        reportBooleanEvent("profile_profile_step3_verificationVideo_send_video_button" )
                        // Disabled so a second send cannot start before uploadFileResult reports
                        // back.
                        binding?.captureButton?.isEnabled = false
                        uploadFile()
                    }

                    else -> throw IllegalStateException("recordingState in unknown state")
                }
            })
            deleteButton.setOnClickListener {
                // A deleted video is not sent: the next tap records anew. A recording still
                // running keeps its state, so the next tap stops it.
                if (recordingState is VideoRecordEvent.Finalize) recordingState = null
                updateUiState(UiState.IDLE)
                // The countdown belongs to the playback state that IDLE hides.
                cdt?.cancel()
            }
            imgBack.setOnClickListener {
                activity?.onBackPressed()
            }
            // Plays or pauses the recorded video before it is sent.
            videoController.setOnClickListener(ClickDispatcher(this@VideoCaptureFragment, 13))
        }
    }

    /**
     * Cancels the countdown and the view model's jobs so they do not keep running after the view
     * is gone.
     */
    override fun onDestroyView() {
        // Cancelled before the view is torn down so a late tick or finish does not touch a
        // released binding; nulling it drops the reference to that binding.
        cdt?.cancel()
        cdt = null
        super.onDestroyView()
        viewModel.onDestroy()
    }

    /**
     * Builds a preview and a lowest-quality recorder on the front camera and binds both to the
     * view's lifecycle, so the camera closes with the view. unbindAll first clears use cases left
     * from an earlier binding. If binding throws, the UI falls back to IDLE, and videoCapture is
     * assigned but not attached to a camera.
     */
    suspend fun bindCaptureUseCase() {
        val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).await()

        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        val previewUseCase =
            Preview.Builder().build().apply { setSurfaceProvider(binding?.previewView?.surfaceProvider) }
        val qualitySelector = QualitySelector.from(Quality.LOWEST)
        val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()

        videoCapture = VideoCapture.withOutput(recorder)

        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                videoCapture,
                previewUseCase
            )
        } catch (exc: Exception) {
            updateUiState(UiState.IDLE)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // US locale keeps the digits ASCII; the name is only a prefix, as createTempFile appends
        // random digits and the .mp4 suffix.
        val name = "CameraX-recording-" + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis())
        val dirs = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()+File.separator+"Acme")
        // mkdir creates only the last folder; the app-specific DCIM parent is created by
        // getExternalFilesDir.
        if (!dirs.exists()) { dirs.mkdir() }
        val nomedia = File("${dirs.absolutePath}${File.separator}.nomedia")
        // A .nomedia file tells media scanners to skip this folder, keeping recordings out of
        // galleries.
        if (!nomedia.exists()) { nomedia.createNewFile() }
        outputFile = File.createTempFile(name, ".mp4", dirs)
        val outputOptions = FileOutputOptions.Builder(outputFile!!).build()
        val recording = videoCapture.output
            .prepareRecording(requireActivity(), outputOptions)
        // withAudioEnabled changes this same pending recording, so its return value need not be
        // kept.
        if (audioEnabled) recording.withAudioEnabled()
        // Prepare recording event listener and start recording
        currentRecording = recording.start(mainExecutor, captureListener)
    }

    /**
     * Resolves the recorded file to a path and compresses it into Downloads as Video_ANDROID_,
     * then the time stamp, an underscore, the value from PaymentLauncher.getDeviceId and .mp4. The
     * compression runs in VideoCompressTask, reporting through CompressListener together with the
     * fragment and two mutable long holders.
     */
    private fun uploadFile() {
        val startTime = Ref.LongRef()
        val endTime = Ref.LongRef()

        // Uses the device locale, unlike the fixed US locale in startRecording.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(Date())
        val timeFinal = PaymentLauncher.getDeviceId(requireContext())
        val exportPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath.toString()+ File.separator+"Video_"+"ANDROID_" + timeStamp + "_" + timeFinal +".mp4"

        // The upload is reached only after a Finalize event that left its file (captureListener),
        // so videoUri is initialized here and names that file.
        val filePath: String = getPath(this.requireContext(), videoUri)!!
        // Arguments are the input path, then the output path.
        VideoCompressTask(CompressListener(this, startTime, endTime)).execute(filePath, exportPath)
    }

    // Resolves a document, content or file Uri to a path on the file system
    private fun getPath(context: Context, uri: Uri): String? {
        var contentUri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context.applicationContext, contentUri)) {
            when (contentUri.authority) {
                "com.android.externalstorage.documents" -> {
                    // Example: document id primary:DCIM/a.mp4 splits to DCIM/a.mp4, appended after
                    // the external storage root; an id without a colon throws
                    // IndexOutOfBoundsException.
                    val split = DocumentsContract.getDocumentId(contentUri).split(":")
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }

                "com.android.providers.downloads.documents" -> {
                    // The id must parse as a Long, or toLong throws NumberFormatException outside
                    // the try below.
                    val id = DocumentsContract.getDocumentId(contentUri)
                    contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id.toLong()
                    )
                }

                "com.android.providers.media.documents" -> {
                    // Example: id video:42 selects the video table with _id=? and argument 42; a
                    // type other than image, video or audio keeps the document Uri but still gets
                    // that selection.
                    val split = DocumentsContract.getDocumentId(contentUri).split(":")
                    when (split[0]) {
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    selectionArgs = arrayOf(split[1])
                    selection = "_id=?"
                }
            }
        }
        if ("content".equals(contentUri.scheme, ignoreCase = true)) {
            val projection = arrayOf("_data")
            try {
                // A null cursor makes the !! throw inside the try, so it is caught and the method
                // returns null.
                context.contentResolver.query(contentUri, projection, selection, selectionArgs, null)!!.use { cursor ->
                    val columnIndex = cursor.getColumnIndexOrThrow("_data")
                    // An empty result leaves the loop without a value and ends in the final null.
                    if (cursor.moveToFirst()) {
                        return cursor.getString(columnIndex)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if ("file".equals(contentUri.scheme, ignoreCase = true)) {
            return contentUri.path
        }
        return null
    }

    /**
     * Does nothing once binding is null, such as after the view is destroyed.
     */
    fun updateUiState(state: UiState) {

        binding?.also { viewBinding ->
            when (state) {
                UiState.IDLE -> {
                    viewBinding.captureButton.setImageResource(R.drawable.ic_start_recording)
                    viewBinding.deleteButton.visibility = View.GONE

                    viewBinding.videoViewer.visibility = View.GONE
                    viewBinding.videoController.setImageResource(R.drawable.ic_play)
                    viewBinding.videoController.visibility = View.GONE
                    viewBinding.videoMask.visibility = View.GONE

                    viewBinding.previewView.visibility = View.VISIBLE
                    // Resetting to 0 lets the next FINALIZED animate the bar back to 15, which
                    // RecordingTimer also checks for.
                    viewBinding.progress.progress = 0f
                    viewBinding.icFaceDetect.visibility = View.VISIBLE
                    binding?.authStepperView?.activeInactiveStep(6)
                }

                UiState.RECORDING -> {
                    viewBinding.captureButton.setImageResource(R.drawable.ic_stop_recording)
                    viewBinding.icFaceDetect.visibility = View.GONE
                }

                UiState.FINALIZED -> {
                    viewBinding.apply {
                        // Skips a fresh animation when the bar already stands at 15.
                        if (progress.progress != 15f)
                            progress.setProgressWithAnimation(15f)
                        previewView.visibility = View.GONE
                        binding?.videoViewer?.apply {
                            setVideoURI(videoUri)
                            // Positions playback 10 ms in before the player is shown.
                            seekTo(10)
                            visibility = View.VISIBLE
                        }
                        videoController.visibility = View.VISIBLE
                        captureButton.setImageResource(R.drawable.ic_upload)
                        binding?.authStepperView?.activeInactiveStep(7)
                        // Countdown length is the bar's target value of 15 in seconds: 15000
                        // ms, ticking every second.
                        cdt = RecordingTimer(
                            viewBinding,
                            this@VideoCaptureFragment,
                            (15f * 1000).toLong()
                        ).also { it.start() }
                    }
                }

                // No visual change; the upload observer leaves the screen right after setting this
                // state.
                UiState.UPLOADED -> {
                }
            }
        }
    }

    /**
     * On API 24 and later reads the first of the configuration's locales; earlier versions use the
     * single deprecated locale field.
     */
    @Suppress("DEPRECATION")
    fun getLocale(): Locale {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            getSystemLocale(resources.configuration)
        } else
            resources.configuration.locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale {
        // Index 0 is the user's highest-priority locale.
        return config.locales[0]
    }

    companion object {
        const val DEFAULT_QUALITY_IDX = 0
        private val TAG = "VideoCaptureFragment"
    }
}
