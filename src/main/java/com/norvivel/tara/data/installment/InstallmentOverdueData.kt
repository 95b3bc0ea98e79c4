/*
 * Groups the overdue installment details with the overdue installment list; either may be null, so
 * readers must check both before use.
 */
package com.norvivel.tara.data.installment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentOverdueData(
    val overdueInstalmentDetailList: ArrayList<OverdueInstalmentDetailItem>?,
    val overdueInstalmentList: ArrayList<OverdueInstalmentListItem>?
) : Parcelable
