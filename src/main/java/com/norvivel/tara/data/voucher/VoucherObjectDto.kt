/*
 * Parcelable voucher entry with amount and taxed amount as Long, plus header, image header and
 * title text.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VoucherObjectDto(
    val amount: Long,

    val amountWithTax: Long,

    val header: String,

    val imageHeader: String,

    val title: String
) : Parcelable
