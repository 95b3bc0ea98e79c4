/*
 * Runs one video compression on a background thread and reports the outcome to the fragment held
 * in an optional RecordingTimeRefs. onPreExecute turns loading on and stamps the start time into
 * durationRef. doInBackground hands the source path, destination path and quality to
 * VideoController, with a TaskProgressListener that routes percentages back through
 * publishProgress. onPostExecute treats a non-empty result string as the output path: it logs
 * timings and device info, then starts the upload. An empty result re-enables the capture button
 * and logs a failure. With state null, every UI callback returns early.
 */
package com.dalvolin.videocompressor

import android.os.AsyncTask
import android.util.Log
import app.video.DeviceInfoLogger
import app.video.RecordingTimeRefs
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class VideoCompressTask() : AsyncTask<Any, Float, Any>() {
    /**
     * The no-argument constructor leaves state null, so the pre-, post- and progress callbacks all
     * return without touching any fragment.
     */
    constructor(state: RecordingTimeRefs?) : this() { this.state = state }

    @JvmField
    var state: RecordingTimeRefs? = null
    /**
     * Read on the background thread in doInBackground, so it must be set before execute() is
     * called.
     */
    @JvmField
    var quality: Int = 0

    public override fun doInBackground(vararg paths: Any): Any? {
        // Fewer than two parameters throws on indexing. execute() from Kotlin hands an Object[], so each path is cast, not the array.
        val srcPaths = paths.map { it as String }
        val srcPath = srcPaths[0]
        val destPath = srcPaths[1]
        val controller = VideoController.getInstance()
        // The string returned here becomes the result that onPostExecute receives as msg.
        return controller.convertVideo(srcPath, destPath, quality, TaskProgressListener(this))
    }

    public override fun onPreExecute() {
        super.onPreExecute()
        val st = state ?: return
        st.fragment.viewModel.setLoading(true)
        // This is the start timestamp. durationRef must be non-null whenever state is set.
        st.durationRef!!.element = System.currentTimeMillis()
    }

    public override fun onPostExecute(result: Any?) {
        val msg = result as String?
        super.onPostExecute(msg)
        val st = state ?: return
        val now = st.secondsRef
        val fragment = st.fragment

        // A non-empty string counts as success and is also the output path used at File(msg)
        // below.
        if (msg!!.isNotEmpty()) {
            fragment.viewModel.setLoading(false)
            now!!.element = System.currentTimeMillis()
            val tag = "Video"
            Log.d(tag, " context is: " + fragment.getContext())
            if (fragment.getContext() != null) {
                val timeFormat = SimpleDateFormat("HH:mm:ss", fragment.getLocale())
                val endTime = timeFormat.format(Date())
                val logCtx = fragment.requireContext()
                DeviceInfoLogger.writeLog(logCtx, "End at: $endTime\n")
                // Both values are millisecond timestamps, and integer division drops the
                // remainder, e.g. 1000 to 8500 gives 7500 ms and then 7 s.
                val windowMs = now!!.element - st.durationRef!!.element
                val durationSec = windowMs / 1000
                DeviceInfoLogger.writeLog(fragment.requireContext(), "Total: ${durationSec}s\n")
                val context = fragment.requireContext()
                // Errors while opening or writing the log file are only printed, so the upload
                // further down still runs.
                try {
                    val stream = DeviceInfoLogger.openLogFile(context)
                    try {
                        stream.write(DeviceInfoLogger.buildDeviceInfo(context).toByteArray(charset("utf-8")))
                        stream.flush()
                    } finally {
                        // The finally block closes the stream even when the write or flush throws.
                        stream.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.outputFile = File(msg)
                val fileTag = fragment.viewModel
                val resultFile = fragment.outputFile
                fileTag.uploadFileStep1(resultFile!!, "VIDEO", "kyc.video", "kyc_video")
            }
            return
        }

        Log.d("VideoCapture", "Compress Failed!")
        fragment.viewModel.setLoading(false)

        val binding = fragment.binding
        if (binding != null) {
            val btn = binding.captureButton
            btn?.isEnabled = true
        }

        // The end time is recorded on failure too, before the context check can return early.
        now!!.element = System.currentTimeMillis()
        // Without an attached context no failure line is logged. Loading and the capture button
        // were already reset above.
        if (fragment.getContext() == null) return
        val errTimeFormat = SimpleDateFormat("HH:mm:ss", fragment.getLocale())
        val curTime = errTimeFormat.format(Date())
        val errLogCtx = fragment.requireContext()
        var dbg = "Failed Compress!!!$curTime"
        DeviceInfoLogger.writeLog(errLogCtx, dbg)
    }

    public override fun onProgressUpdate(vararg values: Float?) {
        super.onProgressUpdate(*values)
        state ?: return

        // the first progress value must be present while state is attached
        values[0]!!
    }

    companion object {
        @JvmStatic
        fun publishUpdate(task: VideoCompressTask, values: Array<out Float?>) {
            // publishProgress is protected in AsyncTask. This static entry lets
            // TaskProgressListener, which is not a subclass, call it.
            task.publishProgress(*values)
        }
    }
}

/**
 * Adapts the controller's progress callback. Each percent becomes a single progress value that
 * AsyncTask delivers to onProgressUpdate on the main thread.
 */
class TaskProgressListener(private val task: VideoCompressTask) : VideoController.CompressProgressListener {
    override fun onProgress(percent: Float) = VideoCompressTask.publishUpdate(task, arrayOf(percent))
}
