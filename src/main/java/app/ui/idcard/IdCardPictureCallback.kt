/*
 * Handles a captured ID-card front photo by playing a shutter sound and vibrating, then storing
 * the image bytes on the fragment and its view model. It also records the preview and frame
 * geometry in the view model, re-attaches the surface holder to the fragment, and re-enables the
 * capture button. The app moves to the back-side screen only if the front screen is still the
 * current destination.
 */
package app.ui.idcard

import android.hardware.Camera
import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.ui.util.VibrationHelper
import com.norvivel.tara.R
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardPictureFrontFragment
import com.norvivel.tara.features.mainActivity.MainActivity

class IdCardPictureCallback(val fragment: IdCardPictureFrontFragment) : Camera.PictureCallback {

    override fun onPictureTaken(bitmapData: ByteArray?, camera: Camera?) {
        // Frees any player from an earlier capture before a new one replaces it; otherwise the old
        // instance would never be released.
        fragment.mediaPlayer?.release()
        fragment.mediaPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.snap_sound)
        fragment.mediaPlayer?.start()
        VibrationHelper.vibrate(fragment.requireContext())
        fragment.idCardFrontPath = bitmapData
        fragment.surfaceHolder = fragment.binding?.cameraPreviewSurface?.holder
        fragment.surfaceHolder?.addCallback(fragment)
        @Suppress("DEPRECATION")
        fragment.surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        fragment.previewing = false
        fragment.binding?.imgTakePicture?.isEnabled = true
        fragment.mediaPlayer?.stop()
        fragment.viewModel.encodedBitmapFront = bitmapData
        // These sizes and offsets are null whenever the binding is null.
        fragment.viewModel.previewLayoutWidth = fragment.binding?.previewLayout?.width
        fragment.viewModel.previewLayoutHeight = fragment.binding?.previewLayout?.height
        fragment.viewModel.borderCameraLeft = fragment.binding?.borderCamera?.left
        fragment.viewModel.borderCameraTop = fragment.binding?.borderCamera?.top
        fragment.viewModel.borderCameraWidth = fragment.binding?.borderCamera?.width
        fragment.viewModel.borderCameraHeight = fragment.binding?.borderCamera?.height
        // Throws if the activity is not a MainActivity or if its currentDestination is null.
        if ((fragment.activity as MainActivity).currentDestination!! == "idCardPictureFrontFragment") {
            val direction = ActionOnlyNavDirections(R.id.action_idCardPictureFragment_to_idCardPictureBackFragment)
            fragment.binding?.root?.let { root ->
                Navigation.findNavController(root).navigate(direction)
            }
        }
    }
}
