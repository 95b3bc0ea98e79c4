package com.norvivel.tara.features.loan.b2c.cheque.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.norvivel.tara.appUtilities.base.BaseFragment

/** A step's answer as the cheque screens read it: whether it succeeded, its data, and a note to keep. */
data class GenericApiResult<out T>(val success: Boolean, val data: T?, val important: String? = null)

/** The loan registered once the cheque is in: the server's result, its text and the loan's next step. */
data class TaraLoanResultDto(val result: String?, val description: String?, val currentStep: String?)

/** Which outcome the loan result screen shows. */
enum class LoanResultFragmentEnum { B2CLaunch, B2CFailed }

fun BaseFragment<*, *>.handleProgress(show: Boolean) = if (show) showProgress() else hideProgress()

/** A Base64 picture (the server's and the cropper's form) back to a bitmap; null when it does not decode. */
fun decode64CreditCertificateToBitmap(data: String): Bitmap? =
    runCatching { Base64.decode(data, Base64.DEFAULT) }.getOrNull()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

fun bitmapToBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
