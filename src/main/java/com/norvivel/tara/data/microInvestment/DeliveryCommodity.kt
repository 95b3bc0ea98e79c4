/*
 * Describes one deliverable commodity: its id, title, rial and gold commission and amount, count,
 * net weight and image URL. It implements Parcelable so it can pass between Android components,
 * and reading is purely positional, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryCommodity(
    val id: String,
    val title: String,
    val rialCommission: Long,
    val goldCommission: Long,
    val rialAmount: Long,
    val goldAmount: Long,
    val count: Int,
    val netWeight: Int,
    val imgUrl: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeLong(rialCommission)
        dest.writeLong(goldCommission)
        dest.writeLong(rialAmount)
        dest.writeLong(goldAmount)
        // Count and net weight are written as Int, so they must be read back with readInt, not
        // readLong.
        dest.writeInt(count)
        dest.writeInt(netWeight)
        dest.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCommodity> {
        override fun createFromParcel(parcel: Parcel): DeliveryCommodity {
            return DeliveryCommodity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryCommodity?> {
            return arrayOfNulls(size)
        }
    }
}
