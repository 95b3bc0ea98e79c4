/*
 * Captures the back of an ID card with the legacy android.hardware.Camera API. The surface
 * holder's callbacks drive the camera: surfaceCreated opens it, surfaceChanged configures and
 * starts the preview, and surfaceDestroyed stops and releases it. A click on the capture button
 * calls takePicture. The JPEG callback then stores the bytes and a decoded bitmap in the
 * activity-scoped IdCardPictureSharedViewModel and navigates on.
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
import com.norvivel.tara.databinding.FragmentIdCardBackBinding
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import java.io.IOException

/**
 * Shows the camera preview inside the ID card frame and captures the back side of the card.
 */
class IdCardPictureBackFragment : BaseFragment<UploadFileViewModel, FragmentIdCardBackBinding>(
    FragmentIdCardBackBinding::inflate
), SurfaceHolder.Callback {

    var idCardBackPath: ByteArray? = null
    var camera: Camera? = null
    /**
     * True only after startPreview succeeds in surfaceChanged; surfaceChanged and surfaceDestroyed
     * reset it, so a stopped preview is not stopped twice.
     */
    var previewing = false
    var surfaceHolder: SurfaceHolder? = null
    var previewSizeOptimal: Camera.Size? = null
    var mediaPlayer: MediaPlayer? = null

    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(4)
        hideMainToolbar()
        val surfaceView = binding?.cameraPreviewSurface
        surfaceHolder = surfaceView?.holder
        // Registering this fragment as the holder callback ties the camera's lifetime to the
        // preview surface.
        surfaceHolder?.addCallback(this)
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        // take picture button clicked
        binding?.imgTakePicture?.let {
            // The camera must be open when this runs, that is, between surfaceCreated and
            // surfaceDestroyed; takePicture then invokes the shutter, raw and JPEG callbacks in
            // that order.
            it.setThrottledClickListener(3650) {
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
     * The view model comes from the activity rather than this fragment, so the image outlives this
     * screen and later destinations can read it; both the JPEG bytes and a BitmapFactory-decoded
     * copy are stored.
     */
    var idCardCallbackJpg: Camera.PictureCallback = Camera.PictureCallback { paramArrayOfByte, _ ->
        idCardBackPath = paramArrayOfByte
        mediaPlayer?.release()
        val sharedViewModel =
            ViewModelProvider(requireActivity()).get(IdCardPictureSharedViewModel::class.java)
        sharedViewModel.idCardPictureBackByteArray = idCardBackPath
        sharedViewModel.idCardPictureBack = BitmapFactory.decodeByteArray(
            idCardBackPath, 0,
            idCardBackPath!!.size
        )
        findNavController().navigate(
            R.id.action_idCardPictureFrontFragment_to_livenessFragment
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
        // Parameters are read once, edited, and written back in a single call below; with no open
        // camera this block is skipped, but the viewfinder is still outlined.
        if (this.camera != null) try {
            val parameters = camera!!.parameters
            val previewSizes = parameters.supportedPreviewSizes
            val focusModes: String = this.camera!!.parameters.focusMode
            // Only when the current mode starts with "auto" (case-sensitive) and
            // continuous-picture is supported; e.g. "auto" becomes continuous-picture, while
            // "fixed" stays.
            if (focusModes.startsWith("auto", false) &&
                parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            ) {
                parameters.focusMode =
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            // Preview and picture share 1280x720 (16:9) where supported, so the stored image has the
            // proportions of what was framed.
            if (previewSizes.any { it.width == 1280 && it.height == 720 }) {
                parameters.setPreviewSize(1280, 720)
            }
            if (parameters.supportedPictureSizes.any { it.width == 1280 && it.height == 720 }) {
                parameters.setPictureSize(1280, 720)
            }
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            // ROTATION_0 turns the preview 90 degrees and ROTATION_270 turns it 180; other
            // rotations keep the current display orientation.
            if (display.rotation == Surface.ROTATION_0) {
                camera!!.setDisplayOrientation(90)
            } else if (display.rotation == Surface.ROTATION_270) {
                camera!!.setDisplayOrientation(180)
            }
            // Applied while the preview is stopped; the display surface must be set before
            // startPreview.
            camera!!.parameters = parameters
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
            previewing = true
        } catch (e: IOException) {
            // On an IOException, previewing stays false.
            e.printStackTrace()
        }
        // Outline the view finder around the card frame
        val borderRect = Rect(
            binding?.borderCamera?.left!!,
            binding?.borderCamera?.top!!,
            binding?.borderCamera?.right!!,
            binding?.borderCamera?.bottom!!
        )
        // The border view's bounds become the viewfinder cutout, recomputed on every surface
        // change.
        binding?.viewFinderBackground?.setViewFinderRect(borderRect)
        val left = binding?.borderCamera?.width
        val w = left!!.times(0.6470588235294118)
        Log.e("borderCamera", "w : $w")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // With no id, Camera.open() opens the first back-facing camera.
        camera = Camera.open()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
        camera?.release()
        // Clearing both fields lets the next surfaceCreated/surfaceChanged cycle start with a
        // fresh camera.
        camera = null
        previewing = false
    }
}
