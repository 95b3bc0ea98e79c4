package app.idcard

import android.hardware.Camera

/** Handed to Camera.takePicture so that the camera plays its own shutter sound; nothing else happens at the shutter. */
@Suppress("DEPRECATION")
class ShutterSoundCallback : Camera.ShutterCallback {
    override fun onShutter() = Unit
}
