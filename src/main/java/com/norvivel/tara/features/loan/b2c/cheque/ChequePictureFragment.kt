/*
 * Shows a live back-camera preview inside a cheque frame and takes a still picture when the
 * shutter button is tapped. The SurfaceHolder callbacks drive the camera's life: surfaceCreated
 * opens it, surfaceChanged chooses a preview size with the picture's aspect ratio, sets focus and
 * display orientation and starts the preview, and surfaceDestroyed stops and releases it. The
 * previewing flag is set only once the preview runs, and it gates the capture button. Captured
 * data goes to the shutter, raw and JPEG callback objects, and the remaining helpers rotate,
 * compress and save bitmaps.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.media.ExifInterface
import android.media.MediaPlayer
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.camera.capture.PictureTakenCallback
import app.idcard.RawPictureCallback
import app.idcard.ShutterSoundCallback
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.hideMainToolbar
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentChequePictureBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.abs

class ChequePictureFragment : BaseFragment<ChequePictureViewModel, FragmentChequePictureBinding>(
    FragmentChequePictureBinding::inflate
), SurfaceHolder.Callback {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    val sharedViewModel: ChequePictureSharedViewModel by activityViewModels()

    var mediaPlayer: MediaPlayer? = null

    var idCardBackPath: ByteArray? = null

    /**
     * Passed third to takePicture, so the camera hands this object the compressed JPEG data.
     */
    var idCardCallbackJpg: Camera.PictureCallback = PictureTakenCallback(this, 0)

    var shutterCallback: Camera.ShutterCallback = ShutterSoundCallback()

    /**
     * Passed second to takePicture, so it receives the uncompressed image data when the device
     * supplies it.
     */
    var idCardCallbackRaw: Camera.PictureCallback = RawPictureCallback()

    var surfaceHolder: SurfaceHolder? = null

    /**
     * Opened in surfaceCreated and null after surfaceDestroyed; the !! uses in surfaceChanged
     * assume it is open.
     */
    @Suppress("DEPRECATION")
    var camera: Camera? = null

    /**
     * True only between startPreview in surfaceChanged and a stop; while false, taps on the
     * capture button do nothing.
     */
    var previewing = false

    var previewSizeOptimal: Camera.Size? = null

    @Suppress("DEPRECATION")
    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(2)
        hideMainToolbar()
        surfaceHolder = binding?.cameraPreviewSurface?.getHolder()
        surfaceHolder?.addCallback(this)
        // The push-buffers type is ignored on newer Android versions but is needed on old ones for
        // a camera preview surface.
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        binding?.imgTakePicture?.click(3650) {
            try {

                // takePicture fails unless a preview is running, so a tap that comes before
                // surfaceChanged has started one is ignored.
                if (previewing) {
                    // Disabled before capture so a second tap cannot start an overlapping
                    // takePicture; this block re-enables it only when takePicture throws.
                    binding?.imgTakePicture?.isEnabled = false
                    camera?.takePicture(
                        shutterCallback,
                        idCardCallbackRaw,
                        idCardCallbackJpg,
                    )
                }
            } catch (e: Exception) {
                binding?.imgTakePicture?.isEnabled = true
                Toast.makeText(context, "لطفا دوباره عکس بگیرید", Toast.LENGTH_SHORT).show()
            }
        }

        binding?.imgBack?.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        // The preview size can only be changed while the preview is stopped, so a running preview
        // is stopped first.
        if (previewing) {
            camera!!.stopPreview()
            previewing = false
        }

        camera?.let { camera ->
            try {
                val parameters = camera.parameters
                val sizes = parameters.supportedPreviewSizes
                // The picture size is the target, so the preview shows the same framing that is
                // captured. For example, with a 4000x3000 picture and sizes 1920x1080, 1440x1080
                // and 640x480, the function picks 1440x1080.
                previewSizeOptimal = getOptimalPreviewSize(
                    sizes,
                    parameters.pictureSize.width,
                    parameters.pictureSize.height
                )
                previewSizeOptimal?.let {
                    parameters.setPreviewSize(it.width, it.height)
                }
                val autoFocus = this.camera!!.parameters.focusMode
                // The mode switches to continuous-picture only when the current mode is auto and
                // the device lists continuous-picture as supported.
                if (autoFocus.startsWith(Camera.Parameters.FOCUS_MODE_AUTO) &&
                    parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true)
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE

                // getParameters returns a copy, so none of the changes above take effect until the
                // copy is written back here.
                this.camera!!.parameters = parameters
                val windowManager =
                    requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val rotation = windowManager.defaultDisplay
                // Natural portrait (ROTATION_0) turns the preview by 90 and ROTATION_270 by 180;
                // other rotations keep the camera's current display orientation.
                if (rotation.rotation == Surface.ROTATION_0) {
                    this.camera!!.setDisplayOrientation(90)
                } else if (rotation.rotation == Surface.ROTATION_270) {
                    this.camera!!.setDisplayOrientation(180)
                }
                this.camera!!.setPreviewDisplay(surfaceHolder)
                this.camera!!.startPreview()
                this.previewing = true
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Copies the frame view's bounds to the dimmed background; the !! calls throw if the
        // binding is gone.
        val borderRect = Rect(
            binding?.borderCamera?.left!!,
            binding?.borderCamera?.top!!,
            binding?.borderCamera?.right!!,
            binding?.borderCamera?.bottom!!
        )
        binding?.viewFinderBackground?.setViewFinderRect(borderRect)
        Log.e("borderCamera",
            "w : ${0.6470588235294118 * binding?.borderCamera?.width!!}"
        )
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Opens the first back-facing camera; on a device without one it returns null, and
        // surfaceChanged then skips the camera setup.
        camera = Camera.open()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Releasing frees the camera for other apps, and the reset fields make later taps do
        // nothing until a new surface opens it again.
        camera?.stopPreview()
        camera?.release()
        camera = null
        previewing = false
    }

    /**
     * Back camera, sensor 90, display 90: (90 - 90 + 360) % 360 = 0. Front camera, sensor 270,
     * display 0: (270 + 0) % 360 = 270, mirrored to (360 - 270) % 360 = 90. The +360 keeps the
     * result non-negative.
     */
    fun getCameraDisplayOrientation(cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        var degrees = 0

        // Any rotation value other than these four leaves degrees at 0.
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        val result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360
        } else {
            result = (info.orientation - degrees + 360) % 360
        }

        return result
    }

    @Throws(IOException::class)
    fun getRotatedBitmapFromFile(file: File): Bitmap {
        val exif = ExifInterface(file.absolutePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // If the file cannot be decoded, this returns null, and the width access below then
        // throws.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val matrix = Matrix()

        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        Log.d("OrientationCheck", "Exif orientation = $orientation")

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Rotates around the bitmap's own corner, and createBitmap fits the result to the new bounds,
     * so 90 turns 1000x600 into 600x1000.
     */
    fun rotateBitmap(bitmap: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Returns null for a null or empty list. Among sizes within 0.1 of the target ratio, it picks
     * the one whose height is closest to the target height, and the strict < keeps the first of
     * any ties. If no size is within that ratio, a second pass drops the ratio rule and picks by
     * height alone.
     */
    private fun getOptimalPreviewSize(
        sizes: List<Camera.Size>?,
        width: Int,
        height: Int,
    ): Camera.Size? {
        val ASPECT_TOLERANCE = 0.1
        val targetRatio = width.toDouble() / height
        if (sizes == null) return null

        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE

        val targetHeight = height


        // Try to find an size match aspect ratio and size
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            if (abs((size.height - targetHeight).toDouble()) < minDiff) {
                optimalSize = size
                minDiff = abs((size.height - targetHeight).toDouble())
            }
        }


        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE

            for (size in sizes) {
                if (abs((size.height - targetHeight).toDouble()) < minDiff) {
                    optimalSize = size
                    minDiff = abs((size.height - targetHeight).toDouble())
                }
            }
        }
        return optimalSize
    }

    /**
     * The whole encoded image is buffered in memory. Quality applies to lossy formats and is
     * ignored for PNG.
     */
    fun bitmapToByteArray(
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 90
    ): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(compressFormat, quality, outputStream)
        return outputStream.toByteArray()
    }

    @Throws(IOException::class)
    fun saveToTempFile(context: Context, data: ByteArray): File {
        // createTempFile adds a random part between the prefix and suffix, so each call makes a
        // new file in the cache directory. Nothing here deletes it.
        val tempFile = File.createTempFile("captured_image", ".jpg", context.cacheDir)
        tempFile.writeBytes(data)
        return tempFile
    }
}
