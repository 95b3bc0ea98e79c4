/*
 * Handles each still captured by the legacy Camera API during a two-sided ID card capture. It
 * plays a shutter sound and vibrates, then uses the fragment's isIdCardFront flag to decide which
 * side the bytes belong to. After the front shot it shows a fading hint and re-registers the
 * preview surface. After a non-null back shot it copies both image byte arrays and the overlay
 * geometry into the view model and navigates to form validation.
 */
package app.idcard

import android.animation.AnimatorInflater
import android.hardware.Camera
import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.ui.util.VibrationHelper
import com.norvivel.tara.R
import com.norvivel.tara.features.auth.takePicture.IdCardPictureFragment
import com.norvivel.tara.features.auth.takePicture.HideHintListener

class IdCardPictureCallback(private val fragment: IdCardPictureFragment) : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        //playing sound
        fragment.mediaPlayer?.release()
        // The player from the previous shot is released just above, so at most one MediaPlayer is
        // held; create can return null, hence the safe calls.
        fragment.mediaPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.take_pic)
        fragment.mediaPlayer?.start()

        //vibrate
        VibrationHelper.vibrate(fragment.requireContext())

        //show hint after the front side is taken
        if (fragment.isIdCardFront) {
            // Runs only for the front shot: loads the fade animator, targets the hint view for one
            // second and registers HideHintListener on it.
            val hintTextViewAnim =
                AnimatorInflater.loadAnimator(fragment.requireContext(), R.anim.fade_in_out)
                    .apply {
                        setTarget(fragment.binding?.captureHint)
                        duration = 1000 // 1 second
                        addListener(HideHintListener(fragment))
                    }
            hintTextViewAnim.start()
        }

        fragment.binding?.authStepperView?.activeInactiveStep(4)
        if (fragment.isIdCardFront) {
            // The front bytes stay on the fragment until the back shot arrives; a null array is
            // stored as is.
            fragment.idCardFrontPath = data
            fragment.surfaceHolder = fragment.binding?.cameraPreviewSurface?.holder
            fragment.surfaceHolder?.addCallback(fragment)
            fragment.surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
            fragment.previewing = false
        } else {

            fragment.idCardBackPath = data
            // Navigation needs non-null back bytes; with null the screen stays, and since
            // isIdCardFront is already false, the next shot is again treated as the back.
            if (data != null) {
                fragment.mediaPlayer?.stop()

                fragment.viewModel.encodedBitmapFront = fragment.idCardFrontPath
                fragment.viewModel.encodedBitmapBack = fragment.idCardBackPath
                // Layout geometry is read now, while the views exist; each value becomes null if
                // binding is already gone.
                fragment.viewModel.previewLayoutWidth = fragment.binding?.previewLayout?.width
                fragment.viewModel.previewLayoutHeight = fragment.binding?.previewLayout?.height
                fragment.viewModel.borderCameraLeft = fragment.binding?.borderCamera?.left
                fragment.viewModel.borderCameraTop = fragment.binding?.borderCamera?.top
                fragment.viewModel.borderCameraWidth = fragment.binding?.borderCamera?.width
                fragment.viewModel.borderCameraHeight = fragment.binding?.borderCamera?.height

                val action = ActionOnlyNavDirections(R.id.toFormValidationDirection)
                fragment.binding?.let { Navigation.findNavController(it.root).navigate(action) }
            }
        }

        // The legacy Camera stops its preview after taking a picture, so it is restarted here;
        // clearing isIdCardFront after both branches makes every later shot count as the back.
        fragment.camera?.startPreview()
        fragment.isIdCardFront = false
        fragment.binding?.imgTakePicture?.isEnabled = true
    }

}
