/*
 * Camera picture callback shared by two capture screens. On each shot it plays the shutter sound,
 * vibrates, keeps the raw image bytes on the fragment, re-registers the fragment on its preview
 * surface and re-enables the capture button. It then copies the bytes and the preview and
 * border-frame geometry into a view model. Last, it navigates to the next screen, but only while
 * the activity still reports this screen as its current destination.
 */
package app.camera.capture

import android.hardware.Camera
import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.ui.util.VibrationHelper
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardPictureBackFragment
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureFragment
import com.norvivel.tara.features.mainActivity.MainActivity

// type 0 handles the cheque picture screen, any other value the ID card back screen
class PictureTakenCallback(
    val fragment: BaseFragment<*, *>,
    val type: Int
) : Camera.PictureCallback {

    /**
     * data may be null and is stored as it is, so a null shot reaches the view model as null.
     */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        when (type) {
            0 -> {
                // This is a smart cast: a fragment of another class throws ClassCastException
                // here, before any side effect.
                fragment as ChequePictureFragment
                // The earlier player is released before a new one replaces it. MediaPlayer.create
                // returns null if the sound cannot be prepared, which the safe calls tolerate.
                fragment.mediaPlayer?.release()
                fragment.mediaPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.camera_shutter)
                fragment.mediaPlayer?.start()
                VibrationHelper.vibrate(fragment.requireContext())
                fragment.idCardBackPath = data
                // The fragment is registered again as callback of the preview surface. setType is
                // deprecated and is ignored on recent Android versions.
                fragment.surfaceHolder = fragment.binding?.cameraPreviewSurface?.holder
                fragment.surfaceHolder?.addCallback(fragment)
                fragment.surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
                // android.hardware.Camera stops the preview after takePicture, so previewing is
                // cleared here.
                fragment.previewing = false
                fragment.binding?.imgTakePicture?.isEnabled = true
                fragment.mediaPlayer?.stop()
                // Each size and position is null when the binding is gone.
                fragment.sharedViewModel.also {
                    it.encodedBitmapCheque = fragment.idCardBackPath
                    it.previewLayoutWidth =  fragment.binding?.previewLayout?.width
                    it.previewLayoutHeight =  fragment.binding?.previewLayout?.height
                    it.borderCameraLeft = fragment.binding?.borderCamera?.left
                    it.borderCameraTop = fragment.binding?.borderCamera?.top
                    it.borderCameraWidth = fragment.binding?.borderCamera?.width
                    it.borderCameraHeight = fragment.binding?.borderCamera?.height
                }
                // The !! throws if the activity has no current destination. A callback that
                // arrives after the screen changed does not navigate.
                if ((fragment.activity as MainActivity).currentDestination!! == "chequePictureFragment"){
                    val action = ActionOnlyNavDirections(R.id.action_chequePictureFragment_to_phoneVerificationMobileBankFragment)
                    fragment.binding?.root?.let { Navigation.findNavController(it).navigate(action) }
                }
            }
            else -> {
                // This takes the same steps as the cheque branch, except that the bytes go to
                // encodedBitmapBack and a different screen follows.
                fragment as IdCardPictureBackFragment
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
                fragment.viewModel.also {
                    it.encodedBitmapBack = fragment.idCardBackPath
                    it.previewLayoutWidth =  fragment.binding?.previewLayout?.width
                    it.previewLayoutHeight =  fragment.binding?.previewLayout?.height
                    it.borderCameraLeft = fragment.binding?.borderCamera?.left
                    it.borderCameraTop = fragment.binding?.borderCamera?.top
                    it.borderCameraWidth = fragment.binding?.borderCamera?.width
                    it.borderCameraHeight = fragment.binding?.borderCamera?.height
                }
                if ((fragment.activity as MainActivity).currentDestination!! == "idCardPictureBackFragment"){
                    val action = ActionOnlyNavDirections(R.id.action_idCardFragmentBack_to_videoRegisterFragment)
                    fragment.binding?.root?.let { Navigation.findNavController(it).navigate(action) }
                }
            }
        }
    }
}
