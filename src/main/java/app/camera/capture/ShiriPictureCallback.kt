/*
 * Camera picture callback for ShiriFragment. It repeats the capture steps of
 * PictureTakenCallback's ID card back branch: shutter sound, vibration, keeping the bytes,
 * re-registering the preview surface and copying the bytes and view geometry into the fragment's
 * view model.
 */
package app.camera.capture

import android.hardware.Camera
import android.media.MediaPlayer
import android.view.SurfaceHolder
import app.ui.util.VibrationHelper
import com.norvivel.tara.R
import com.norvivel.tara.features.loan.b2c.cheque.ShiriFragment

class ShiriPictureCallback(
    val fragment: ShiriFragment
) : Camera.PictureCallback {

    /**
     * Unlike PictureTakenCallback, this does not navigate, so the screen stays with its capture
     * button enabled again.
     */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        fragment.mediaPlayer?.release()
        fragment.mediaPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.camera_shutter)
        fragment.mediaPlayer?.start()
        VibrationHelper.vibrate(fragment.requireContext())
        fragment.idCardBackPath = data
        fragment.surfaceHolder = fragment.binding?.cameraPreviewSurface?.holder
        fragment.surfaceHolder?.addCallback(fragment)
        fragment.surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        fragment.previewing = false
        fragment.binding?.imgTakePicture?.isEnabled = true
        fragment.mediaPlayer?.stop()
        // The bytes are stored in encodedBitmapBack, the field name the ID card back screen also
        // fills.
        fragment.viewModel.also {
            it.encodedBitmapBack = fragment.idCardBackPath
            it.previewLayoutWidth =  fragment.binding?.previewLayout?.width
            it.previewLayoutHeight =  fragment.binding?.previewLayout?.height
            it.borderCameraLeft = fragment.binding?.borderCamera?.left
            it.borderCameraTop = fragment.binding?.borderCamera?.top
            it.borderCameraWidth = fragment.binding?.borderCamera?.width
            it.borderCameraHeight = fragment.binding?.borderCamera?.height
        }
    }
}
