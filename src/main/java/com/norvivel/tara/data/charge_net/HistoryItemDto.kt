/*
 * Holds one history record of a SIM charge or package purchase, made Parcelable by @Parcelize so
 * it can travel in Bundles and Intents.
 */
package com.norvivel.tara.data.charge_net

import android.os.Parcelable
import androidx.annotation.Keep
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto
import kotlinx.parcelize.Parcelize

/**
 * Every field but operatorObject may be null, and isRemoving is the only var, defaulting to false.
 */
@Keep
@Parcelize
data class HistoryItemDto(
    val reserveNumber: String?,
    val type: String?,
    val operatorId: String?,
    val operatorHistoryIconLight: String?,
    val operatorHistoryIconDark: String?,
    val operatorName: String?,
    val amount: String?,
    val amountWithTax: String?,
    val mobile: String?,
    val subTitle: String?,
    val accountNumber: String?,
    val operatorObject: OperatorTypeDto,
    val createTime: Long?,
    var isRemoving: Boolean = false
) : Parcelable {
    /** Package purchases are "PACKAGE"; every other history item is a SIM charge ("TOPUP"). */
    val operationType: OperationType get() = if (type == "PACKAGE") OperationType.Package else OperationType.Charge
}
