/*
 * Wraps an optional InstallmentDto as data, so a missing plan is held as null.
 */
package com.norvivel.tara.data.installment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentPlanData(
    val data: InstallmentDto?
) : Parcelable
