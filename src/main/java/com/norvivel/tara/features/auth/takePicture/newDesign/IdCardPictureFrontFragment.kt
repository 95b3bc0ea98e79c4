/*
 * Captures the front of an ID card through the legacy Camera API and passes it to a preview
 * screen. Surface holder callbacks manage the camera: it is opened on creation, configured and
 * previewed on each change, and stopped and released on destruction. The capture button triggers
 * takePicture. The JPEG callback writes the bytes and a decoded bitmap into the activity-scoped
 * IdCardPictureSharedViewModel, where the back-side fragment also stores its result.
 */
package com.norvivel.tara.features.auth.takePicture.newDesign

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.Camera
import android.media.MediaPlayer
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.idcard.RawPictureCallback
import app.idcard.ShutterSoundCallback
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setThrottledClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentIdCardFrontBinding
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import java.io.IOException

/**
 * Shows the camera preview inside the ID card frame and captures the front side of the card.
 */
class IdCardPictureFrontFragment : BaseFragment<UploadFileViewModel, FragmentIdCardFrontBinding>(
    FragmentIdCardFrontBinding::inflate
), SurfaceHolder.Callback {

    var idCardFrontPath: ByteArray? = null
    var camera: Camera? = null
    /**
     * Set only after a successful startPreview; it guards the stopPreview at the start of
     * surfaceChanged and is cleared when the surface goes away.
     */
    var previewing = false
    var surfaceHolder: SurfaceHolder? = null
    var previewSizeOptimal: Camera.Size? = null
    var mediaPlayer: MediaPlayer? = null

    override fun configureUI() {

        binding?.authStepperView?.activeInactiveStep(3)
        hideMainToolbar()
        val surfaceView = binding?.cameraPreviewSurface
        surfaceHolder = surfaceView?.holder
        // From here on, the surface lifecycle decides when the camera is opened, previewed and
        // released.
        surfaceHolder?.addCallback(this)
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        // take picture button clicked
        binding?.imgTakePicture?.let {
            // Relies on camera being non-null, which holds only while the surface exists; the
            // shutter, raw and JPEG callbacks follow in that order.
            it.setThrottledClickListener(1000) {
                camera!!.takePicture(
                    shutterCallback, idCardCallbackRaw, idCardCallbackJpg
                )
            }
        }
        binding?.imgBack?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Runs after compression. The bytes and their decoded Bitmap go into the activity-scoped view
     * model, so the front image stays available after navigating to the preview screen.
     */
    var idCardCallbackJpg: Camera.PictureCallback = Camera.PictureCallback { paramArrayOfByte, _ ->
        idCardFrontPath = paramArrayOfByte
        mediaPlayer?.release()
        // Clearing the reference after release keeps later code from touching a released player.
        mediaPlayer = null
        val sharedViewModel =
            ViewModelProvider(requireActivity()).get(IdCardPictureSharedViewModel::class.java)
        sharedViewModel.idCardPictureFrontByteArray = idCardFrontPath
        sharedViewModel.idCardPictureFront = BitmapFactory.decodeByteArray(
            idCardFrontPath, 0,
            idCardFrontPath!!.size
        )
        findNavController().navigate(
            R.id.action_idCardPictureFrontFragment_to_idCardPicturePreviewFragment
        )
    }

    var shutterCallback: Camera.ShutterCallback = ShutterSoundCallback()

    var idCardCallbackRaw: Camera.PictureCallback = RawPictureCallback()

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.
        if (this.previewing) {
            this.camera!!.stopPreview()
            this.previewing = false
        }
        // If no camera is open, configuration is skipped, but the viewfinder below is still
        // updated.
        if (this.camera != null) try {
            val parameters = camera!!.parameters
            val previewSizes = parameters.supportedPreviewSizes
            val focusModes: String = this.camera!!.parameters.focusMode
            // The case-sensitive prefix check means "auto" switches to continuous-picture when
            // supported, while modes like "macro" are kept.
            if (focusModes.startsWith("auto", false) &&
                parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            ) {
                parameters.focusMode =
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            // 1280x720 is used for both sizes when supported, keeping a 16:9 capture that matches the preview.
            if (previewSizes.any { it.width == 1280 && it.height == 720 }) {
                parameters.setPreviewSize(1280, 720)
            }
            if (parameters.supportedPictureSizes.any { it.width == 1280 && it.height == 720 }) {
                parameters.setPictureSize(1280, 720)
            }
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            // Natural portrait rotates the preview 90 degrees and ROTATION_270 rotates it 180;
            // ROTATION_90 and ROTATION_180 leave it unchanged.
            if (display.rotation == Surface.ROTATION_0) {
                camera!!.setDisplayOrientation(90)
            } else if (display.rotation == Surface.ROTATION_270) {
                camera!!.setDisplayOrientation(180)
            }
            // The edited parameters take effect in one call, while the preview is stopped and
            // before the display is attached and started.
            camera!!.parameters = parameters
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
            previewing = true
        } catch (e: IOException) {
            // previewing stays false after a failure, so the next surfaceChanged will not stop a
            // preview that never started.
            e.printStackTrace()
        }
        // Outline the view finder around the card frame
        val borderRect = Rect(
            binding?.borderCamera?.left!!,
            binding?.borderCamera?.top!!,
            binding?.borderCamera?.right!!,
            binding?.borderCamera?.bottom!!
        )
        // Uses the border view's left, top, right and bottom in parent coordinates as the cutout.
        binding?.viewFinderBackground?.setViewFinderRect(borderRect)
        val left = binding?.borderCamera?.width
        val w = left!!.times(0.6470588235294118)
        Log.e("borderCamera", "w : $w")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Opens the first back-facing camera; it is released in surfaceDestroyed.
        camera = Camera.open()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
        camera?.release()
        // Resetting the field and flag lets a recreated surface reopen the camera cleanly.
        camera = null
        previewing = false
    }
}
