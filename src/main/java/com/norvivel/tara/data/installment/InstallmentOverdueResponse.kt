/*
 * Wraps the overdue installment data in a data field that cannot be null.
 */
package com.norvivel.tara.data.installment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentOverdueResponse(
    val data: InstallmentOverdueData
) : Parcelable
