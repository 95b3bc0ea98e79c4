// Stands in for the video compressor library com.dalvolin.videocompressor (its VideoController),
// which no Maven registry serves. It does not re-encode: it copies the source video to the
// destination unchanged, reporting progress, and returns the destination path ("" on failure).
package com.dalvolin.videocompressor

import java.io.File

class VideoController private constructor() {
    fun interface CompressProgressListener {
        fun onProgress(percent: Float)
    }

    fun convertVideo(sourcePath: String, destinationPath: String, quality: Int, listener: CompressProgressListener?): String =
        try {
            File(sourcePath).copyTo(File(destinationPath), overwrite = true)
            listener?.onProgress(100f)
            destinationPath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    companion object {
        private val controller by lazy { VideoController() }
        @JvmStatic fun getInstance() = controller
    }
}
