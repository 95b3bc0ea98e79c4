/*
 * Parcelable response model with result, description and time text, plus a nullable merchant list
 * defaulting to empty.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VoucherMerchantsDto(
    val result: String,

    val description: String,

    val doTime: String,

    val merchantV3ObjectList: List<VoucherMerchantDto>? = listOf()

) : Parcelable
