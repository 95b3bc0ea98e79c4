/*
 * Takes the cheque photo with the legacy Camera API on a live surface preview. The surface
 * callbacks own the camera: it opens when the surface appears, previews on each change and is
 * released when the surface goes. The previewing flag ties the capture button to this cycle.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.hardware.Camera
import android.media.MediaPlayer
import android.view.SurfaceHolder
import app.callback.FragmentClickListener
import app.camera.capture.ShiriPictureCallback
import app.idcard.RawPictureCallback
import app.idcard.ShutterSoundCallback
import app.ui.callbacks4.CallbackDispatcher2
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentShiriBinding

/** Cheque photo screen on the legacy Camera API: the capture stays on screen for another shot. */
@Suppress("DEPRECATION")
class ShiriFragment : BaseFragment<ChequePictureViewModel, FragmentShiriBinding>(FragmentShiriBinding::inflate),
    SurfaceHolder.Callback {
    var mediaPlayer: MediaPlayer? = null
    var idCardBackPath: ByteArray? = null
    var surfaceHolder: SurfaceHolder? = null
    var camera: Camera? = null
    /**
     * True only from startPreview until the surface is destroyed; while it is false, the capture
     * button does nothing.
     */
    var previewing = false
    val shutterCallback: Camera.ShutterCallback = ShutterSoundCallback()
    val idCardCallbackRaw: Camera.PictureCallback = RawPictureCallback()
    val idCardCallbackJpg: Camera.PictureCallback = ShiriPictureCallback(this)

    override fun configureUI() {
        hideMainToolbar()
        surfaceHolder = binding?.cameraPreviewSurface?.holder
        surfaceHolder?.addCallback(this)
        binding?.imgTakePicture?.setSafeOnClickListener(1000) { if (previewing) CallbackDispatcher2(this, 5).invoke(it) }
        binding?.imgBack?.setOnClickListener(FragmentClickListener(this, 3))
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Camera.open() returns null when the device has no back-facing camera, and the safe calls
        // then skip every later camera step.
        camera = Camera.open()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // A running preview is stopped before its display is reset.
        if (previewing) camera?.stopPreview()
        camera?.apply {
            // Rotates the preview 90 degrees clockwise.
            setDisplayOrientation(90)
            setPreviewDisplay(holder)
            startPreview()
            previewing = true
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
        camera?.release()
        // Clearing the reference after release keeps later callbacks from reaching a released
        // camera.
        camera = null
        previewing = false
    }
}
