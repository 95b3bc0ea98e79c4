/*
 * Holds cheque-capture and loan state at activity scope. ChequePictureFragment gets it through
 * activityViewModels, so the values last as long as the host activity and are shared with any
 * fragment there that asks for it the same way. The two MutableLiveData flags are the only
 * observable fields; every other field is a plain mutable property, and readers see only its
 * latest value.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import com.norvivel.tara.features.loan.b2c.cheque.picture.LoanResultFragmentEnum
import com.norvivel.tara.features.loan.b2c.cheque.picture.TaraLoanResultDto

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

class ChequePictureSharedViewModel : ViewModel() {
    var encodedBitmapCheque: ByteArray? = null
    var chequePicture: Uri? = null
    var finalImageData: ByteArray? = null
    var imagePathForGallery: Uri? = null
    var chequeByteArray: ByteArray? = null
    var shiri: Bitmap? = null
    var shiriByte: Bitmap? = null
    var myFile: File? = null
    /**
     * The layout and frame values start at 0 rather than null, so reading them before they are set
     * gives zero sizes.
     */
    var previewLayoutWidth : Int? = 0
    var previewLayoutHeight : Int? = 0
    var borderCameraLeft : Int? = 0
    var borderCameraTop : Int? = 0
    var borderCameraWidth : Int? = 0
    var borderCameraHeight : Int? = 0
    var chequeBitmap: Bitmap? = null
    /** The loan the cheque is for (the B2C flow): amount, borrower's national code and product. */
    var isB2C: Boolean = false
    var loanAmount: Long? = null
    var loanNationalCode: String? = null
    var loanProductType: String? = null
    var chequePictureEncodedCroppedImage: String? = null
    var createTaraLoanResult: TaraLoanResultDto? = null
    var loanResultFragmentEnum: LoanResultFragmentEnum? = null
    var important: String = ""
    val userTookChequeImageSuccessfully = MutableLiveData<Boolean>()
    val userTookChequeImageSuccessfullyV2 = MutableLiveData<Boolean>()
    /**
     * Both setters assign value directly, so they must be called on the main thread; observers get
     * only the latest value.
     */
    fun setUserTookChequeImageSuccessfully(took: Boolean) { userTookChequeImageSuccessfully.value = took }
    fun setUserTookChequeImageSuccessfullyV2(took: Boolean) { userTookChequeImageSuccessfullyV2.value = took }
}
