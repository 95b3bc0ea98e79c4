package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The crypto collateral inquiry: result "0" accepts, "166" refuses; paymentUrl opens the exchange. */
@Keep
@Parcelize
data class CryptoInquiryResponse(
    val result: String?,
    val description: String?,
    val title: String?,
    val companyName: String?,
    val companyLogo: String?,
    val response: String?,
    val descriptionSec: String?,
    val paymentUrl: String?,
    val price: Long?
) : Parcelable
