/*
 * Holds one page of current installments, with the page count and an optional total element count.
 */
package com.norvivel.tara.data.installment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentItem(
    val totalPages: Int,
    val totalElements: Int?,
    val items: ArrayList<CurrentInstallmentItemResponse>,
) : Parcelable
