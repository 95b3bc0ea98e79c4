package com.norvivel.tara.features.auth.takePicture.newDesign

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/** A message to the ID card screens: its subject names the picture it is about. */
data class Message(val subject: String, val text: String)

enum class LabelSet { ERROR_SOMETHING_WRONG }

object ImageProcessor {
    /** The bitmap as PNG, Base64-encoded (no line breaks); null for no bitmap. */
    fun bitmapToBase64(bitmap: Bitmap?): ByteArray? = bitmap?.let {
        val stream = ByteArrayOutputStream()
        it.compress(Bitmap.CompressFormat.PNG, 100, stream)
        Base64.encode(stream.toByteArray(), Base64.NO_WRAP)
    }
}
