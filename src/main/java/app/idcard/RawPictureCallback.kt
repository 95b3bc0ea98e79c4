package app.idcard

import android.hardware.Camera

/** The raw-image step of Camera.takePicture: the screens keep only the JPEG, so raw data is dropped. */
@Suppress("DEPRECATION")
class RawPictureCallback : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) = Unit
}
