package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The write order is success, amount, six strings, then date. MpgPurchaseVerifyResponseDtoCreator
 * reads in that same order, so both sides must change together.
 */
@Keep
data class MpgPurchaseVerifyResponseDto(
    val success: Boolean?,
    val amount: Long?,
    val referenceNumber: String?,
    val description: String?,
    val dstAccountNumber: String?,
    val dstAccountNumberTitle: String?,
    val cardNo: String?,
    val perDate: String?,
    val date: Long?,
    /** The gateway's error code ("-40" failed, "-42"/"-43" cancelled), empty when none. */
    val error: String? = null,
    /** The payment's outcome, one of the IPG_PAYMENT_RESULT_* values. */
    val result: String? = null,
    /** The gateway purchase's reference, to look it up by. */
    val refId: String? = null
) : Parcelable {
    val message get() = description

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // success is written as a second int after its flag. For example, true is written as 1
            // then 1.
            parcel.writeInt(if (success) 1 else 0)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(referenceNumber)
        parcel.writeString(description)
        parcel.writeString(dstAccountNumber)
        parcel.writeString(dstAccountNumberTitle)
        parcel.writeString(cardNo)
        parcel.writeString(perDate)
        if (date == null) {
            parcel.writeInt(0)
            // Nothing follows date, so the method ends after the 0 flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MpgPurchaseVerifyResponseDto> = MpgPurchaseVerifyResponseDtoCreator()
    }
}
