/*
 * Holds one current installment (id, name, time, remaining text and price) and flattens it into a
 * Parcel; writeToParcel writes int, string, long, string, long, and createFromParcel must read in
 * exactly that order, or every later field is misread.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CurrentInstallmentDto(
    val id: Int,
    val name: String,
    val dateTime: Long,
    val remain: String,
    val price: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentInstallmentDto> =
            object : Parcelable.Creator<CurrentInstallmentDto> {
                // name and remain are forced non-null on read, so a parcel carrying null for
                // either fails with an exception.
                override fun createFromParcel(parcel: Parcel) = CurrentInstallmentDto(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    dateTime = parcel.readLong(),
                    remain = parcel.readString()!!,
                    price = parcel.readLong(),
                )

                override fun newArray(size: Int): Array<CurrentInstallmentDto?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeLong(dateTime)
        dest.writeString(remain)
        dest.writeLong(price)
    }
}
