/*
 * Holds a purchase status reply in which every field may be absent, and Gson fills persianDate
 * from the JSON key perDate. When parcelled, the nullable numbers and the Boolean each get a 1 or
 * 0 presence flag ahead of their value, so null survives the round trip. Strings carry their own
 * null.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IpgPurchaseStatusResponseDto(
    val amount: Long?,
    val referenceNumber: String?,
    val description: String?,
    val dstAccountNumber: String?,
    val dstAccountNumberTitle: String?,
    val success: Boolean?,
    val cardNo: String?,
    @SerializedName("perDate") val persianDate: String?,
    val date: Long?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: an amount of 5000 writes 1 and then 5000, while a null amount writes only 0,
        // with no long after it.
        if (amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(amount)
        }

        writeString(referenceNumber)
        writeString(description)
        writeString(dstAccountNumber)
        writeString(dstAccountNumberTitle)
        if (success == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // success is stored as a second int after its flag: true gives 1,1, false gives 1,0,
            // and null gives 0 alone.
            writeInt(if (success) 1 else 0)
        }

        writeString(cardNo)
        writeString(persianDate)

        // date follows the same flag-then-long layout as amount and is the last value in the
        // Parcel.
        if (date == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(date)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IpgPurchaseStatusResponseDto> {
        /**
         * Named arguments are evaluated in the order written here, which matches the write order.
         * Each flag read decides whether a value follows, so dropping or reordering any read
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): IpgPurchaseStatusResponseDto = IpgPurchaseStatusResponseDto(
            amount = parcel.readInt().let { if (it != 0) parcel.readLong() else null },
            referenceNumber = parcel.readString(),
            description = parcel.readString(),
            dstAccountNumber = parcel.readString(),
            dstAccountNumberTitle = parcel.readString(),
            success = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            cardNo = parcel.readString(),
            persianDate = parcel.readString(),
            date = parcel.readInt().let { if (it != 0) parcel.readLong() else null }
        )

        override fun newArray(size: Int): Array<IpgPurchaseStatusResponseDto?> = arrayOfNulls(size)
    }
}
