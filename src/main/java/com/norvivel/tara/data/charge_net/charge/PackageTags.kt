package com.norvivel.tara.data.charge_net.charge

import android.os.Parcelable
import androidx.annotation.Keep
import com.norvivel.tara.data.charge_net.internet.PackageTagModel
import kotlinx.parcelize.Parcelize

typealias PackageTagDto = PackageTagModel

/** An internet package order: what is paid, into which account, for which package of which operator. */
@Keep
@Parcelize
data class OrderClientDto(
    val amount: String,
    val destinationAccountNumber: String,
    val sourceAccountNumber: String,
    val packageSimCardTypeId: String,
    val category: String,
    val packageId: String
) : Parcelable
