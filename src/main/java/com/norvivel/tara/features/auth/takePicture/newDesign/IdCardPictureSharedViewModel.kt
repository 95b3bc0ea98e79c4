/*
 * Holds each ID card side as JPEG bytes plus a decoded Bitmap, filled by the two capture
 * fragments.
 */
package com.norvivel.tara.features.auth.takePicture.newDesign

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel

class IdCardPictureSharedViewModel : ViewModel() {

    var idCardPictureFront: Bitmap? = null
    var idCardPictureFrontByteArray: ByteArray? = null

    var idCardPictureBack: Bitmap? = null
    var idCardPictureBackByteArray: ByteArray? = null

}
