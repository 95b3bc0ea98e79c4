/*
 * Parcelable widget details holding an overdue debt amount and step progress counts, any of which
 * may be null.
 */
package com.norvivel.tara.data.home

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Payload(
    val remainingDebtOverdueAmount: Long?,
    val allStepsCount: Int?,
    val currentStep: Int?
) : Parcelable
